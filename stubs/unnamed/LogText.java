// Stand-in for the game's LogText: only the members the sources use.
package unnamed;

public class LogText {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String xorLabel(String config) {
        return config;
    }
}
