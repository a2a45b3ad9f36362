// Stand-in for the game's IconStrings: only the members the sources use.
package unnamed;

public class IconStrings {
    public static String decode(String p0) {
        return p0;
    }
}
