// Stand-in for the game's IntProperty: only the members the sources use.
package unnamed;

public class IntProperty extends IProperty {
    public static IntProperty create(String p0, int p1, int p2) {
        return null;
    }
}
