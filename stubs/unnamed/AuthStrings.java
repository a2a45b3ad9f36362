// Stand-in for the game's AuthStrings: only the members the sources use.
package unnamed;

public class AuthStrings {
    public static String decode(String p0) {
        return p0;
    }
}
