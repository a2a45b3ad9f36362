// Stand-in for the game's SlotFormatStrings: only the members the sources use.
package unnamed;

public class SlotFormatStrings {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
