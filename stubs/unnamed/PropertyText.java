// Stand-in for the game's PropertyText: only the members the sources use.
package unnamed;

public class PropertyText {
    public static String decode(String p0) {
        return p0;
    }
}
