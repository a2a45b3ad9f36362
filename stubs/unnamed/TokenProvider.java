// Stand-in for the game's TokenProvider: only the members the sources use.
package unnamed;

public class TokenProvider {
    public static String provideToken(String p0) {
        return p0;
    }
}
