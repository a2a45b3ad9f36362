// Stand-in for the game's TextureRegistry: only the members the sources use.
package unnamed;

public class TextureRegistry {
    public static String decode(String p0) {
        return p0;
    }
}
