// Stand-in for the game's TokenManager: only the members the sources use.
package unnamed;

public class TokenManager {
    public static String provideToken(String p0) {
        return p0;
    }
}
