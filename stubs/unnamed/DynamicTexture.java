// Stand-in for the game's DynamicTexture: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    public DynamicTexture(int p0, int p1) {
    }

    public DynamicTexture(BufferedImage image) {
    }

    public int[] getTextureData() {
        return null;
    }

    public void updateDynamicTexture() {
    }
}
