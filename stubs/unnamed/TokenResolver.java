// Stand-in for the game's TokenResolver: only the members the sources use.
package unnamed;

public class TokenResolver {
    public static String provideToken(String p0) {
        return p0;
    }
}
