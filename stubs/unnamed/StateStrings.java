// Stand-in for the game's StateStrings: only the members the sources use.
package unnamed;

public class StateStrings {
    public static String JE(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return null;
    }
}
