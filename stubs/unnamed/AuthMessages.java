// Stand-in for the game's AuthMessages: only the members the sources use.
package unnamed;

public class AuthMessages {
    public static String decode(String p0) {
        return p0;
    }
}
