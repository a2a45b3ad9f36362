// Stand-in for the game's SoundNames: only the members the sources use.
package unnamed;

public class SoundNames {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decodeXor(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
