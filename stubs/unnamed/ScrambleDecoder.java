// Stand-in for the game's ScrambleDecoder: only the members the sources use.
package unnamed;

public class ScrambleDecoder {
    public static String unscramble(String p0) {
        return p0;
    }
}
