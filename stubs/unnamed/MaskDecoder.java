// Stand-in for the game's MaskDecoder: only the members the sources use.
package unnamed;

public class MaskDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
