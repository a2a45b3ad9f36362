// Stand-in for the game's SlotStrings: only the members the sources use.
package unnamed;

public class SlotStrings {
    public static String decrypt(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
