// Stand-in for the game's CommandText: only the members the sources use.
package unnamed;

public class CommandText {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
