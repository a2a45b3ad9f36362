// Stand-in for the game's TextureSupport: only the members the sources use.
package unnamed;

public class TextureSupport {
    public static int genTexture() {
        return 0;
    }

    public static void deleteTexture(int textureId) {
    }
}
