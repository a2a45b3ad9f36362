// Stand-in for the game's TextTable: only the members the sources use.
package unnamed;

public class TextTable {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
