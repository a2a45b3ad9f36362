// Stand-in for the game's BoolProperty: only the members the sources use.
package unnamed;

public class BoolProperty extends PropertyType {
    public static BoolProperty create(String p0, int p1, int p2) {
        return null;
    }
}
