// Stand-in for the game's AltStringDecoder: only the members the sources use.
package unnamed;

public class AltStringDecoder {
    public static String decodeBlue(String p0) {
        return p0;
    }
}
