// Stand-in for the game's TextureMetadata: only the members the sources use.
package unnamed;

public class TextureMetadata {
    public boolean getTextureClamp() {
        return false;
    }

    public boolean getTextureBlur() {
        return false;
    }
}
