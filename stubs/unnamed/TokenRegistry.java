// Stand-in for the game's TokenRegistry: only the members the sources use.
package unnamed;

public class TokenRegistry {
    public static String provideToken(String p0) {
        return p0;
    }
}
