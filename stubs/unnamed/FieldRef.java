// Stand-in for the game's FieldRef: only the members the sources use.
package unnamed;

public class FieldRef {
    public FieldRef(ClassRef p0, String field) {
    }
}
