// Stand-in for the game's TexturePathStrings: only the members the sources use.
package unnamed;

public class TexturePathStrings {
    public static String decode(String p0) {
        return p0;
    }
}
