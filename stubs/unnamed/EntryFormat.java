// Stand-in for the game's EntryFormat: only the members the sources use.
package unnamed;

public class EntryFormat {
    public static String decode(String N) {
        return N;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
