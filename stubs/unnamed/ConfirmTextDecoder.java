// Stand-in for the game's ConfirmTextDecoder: only the members the sources use.
package unnamed;

public class ConfirmTextDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
