// Stand-in for the game's PageLabels: only the members the sources use.
package unnamed;

public class PageLabels {
    public static String decodeString(String p0) {
        return p0;
    }
}
