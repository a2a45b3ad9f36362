// Stand-in for the game's ModelProperties: only the members the sources use.
package unnamed;

public class ModelProperties {
    public ModelProperties(Object p0, Object p1, Object p2, Object p3) {
    }
}
