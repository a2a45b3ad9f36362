// Stand-in for the game's FailureMessages: only the members the sources use.
package unnamed;

public class FailureMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
