// Stand-in for the game's ListText: only the members the sources use.
package unnamed;

public class ListText {
    public static String decode(String p0) {
        return p0;
    }
}
