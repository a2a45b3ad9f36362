// Stand-in for the game's CommandMessages: only the members the sources use.
package unnamed;

public class CommandMessages {
    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
