// Stand-in for the game's TexturePathDecoder: only the members the sources use.
package unnamed;

public class TexturePathDecoder {
    public static String decode(String p0) {
        return p0;
    }
}
