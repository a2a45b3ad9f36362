// Stand-in for the game's HandlerStrings: only the members the sources use.
package unnamed;

public class HandlerStrings {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String xorText(String p0) {
        return p0;
    }
}
