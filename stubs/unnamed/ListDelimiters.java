// Stand-in for the game's ListDelimiters: only the members the sources use.
package unnamed;

public class ListDelimiters {
    public static String decode(String p0) {
        return p0;
    }
}
