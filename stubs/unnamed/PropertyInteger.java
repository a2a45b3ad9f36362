// Stand-in for the game's PropertyInteger: only the members the sources use.
package unnamed;

public class PropertyInteger {
    public static PropertyInteger create(String p0, int p1, int p2) {
        return null;
    }
}
