// Stand-in for the game's SoundNameDecoder: only the members the sources use.
package unnamed;

public class SoundNameDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
