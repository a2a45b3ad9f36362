// Stand-in for the game's SoundMessages: only the members the sources use.
package unnamed;

public class SoundMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
