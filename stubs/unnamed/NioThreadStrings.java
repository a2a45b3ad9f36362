// Stand-in for the game's NioThreadStrings: only the members the sources use.
package unnamed;

public class NioThreadStrings {
    public static String decode(String p0) {
        return p0;
    }
}
