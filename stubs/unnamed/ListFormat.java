// Stand-in for the game's ListFormat: only the members the sources use.
package unnamed;

public class ListFormat {
    public static String decode(String p0) {
        return p0;
    }
}
