// Stand-in for the game's TextureNames: only the members the sources use.
package unnamed;

public class TextureNames {
    public static String decode(String p0) {
        return p0;
    }
}
