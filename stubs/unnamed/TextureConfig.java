// Stand-in for the game's TextureConfig: only the members the sources use.
package unnamed;

public class TextureConfig {
    public static int getMinFilter() {
        return 0;
    }
}
