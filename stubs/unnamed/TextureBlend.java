// Stand-in for the game's TextureBlend: only the members the sources use.
package unnamed;

public class TextureBlend {
    public static int blend(int tl, int tr, int bl, int br) {
        return 0;
    }
}
