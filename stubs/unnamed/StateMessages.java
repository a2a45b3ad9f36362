// Stand-in for the game's StateMessages: only the members the sources use.
package unnamed;

public class StateMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
