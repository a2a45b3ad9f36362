// Stand-in for the game's PropertyInfo: only the members the sources use.
package unnamed;

public class PropertyInfo {
    public PropertyInfo(ColorProperty p0, PropertyEnum p1) {
    }
}
