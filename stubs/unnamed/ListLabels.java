// Stand-in for the game's ListLabels: only the members the sources use.
package unnamed;

public class ListLabels {
    public static String decode(String p0) {
        return p0;
    }
}
