// Stand-in for the game's SoundKeys: only the members the sources use.
package unnamed;

public class SoundKeys {
    public static String decodeString(String p0) {
        return p0;
    }
}
