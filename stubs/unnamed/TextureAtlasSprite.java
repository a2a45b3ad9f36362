// Stand-in for the game's TextureAtlasSprite: only the members the sources use.
package unnamed;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

public class TextureAtlasSprite extends TextureSprite {
    public TextureAtlasSprite(String p0) {
    }

    public int x;

    public int y;

    public int mip;

    public TextureAtlasSprite extra;

    public void clearAnimation() {
    }

    public String getName() {
        return null;
    }

    public boolean isExcluded(TextureUploader uploader, ResourceLocation location) {
        return false;
    }

    public boolean isExcludedSecondary(TextureUploader uploader, ResourceLocation location) {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setFrames(BufferedImage[] images, SpriteMetadata p1) {
    }

    public void initSprite(int mipLevel) {
    }

    public int getFrameCount() {
        return 0;
    }

    public boolean isAnimated() {
        return false;
    }

    public void clearAll(TextureAtlasSprite atlasTexture) {
    }

    public void finishAnimation() {
    }

    public float getMinU() {
        return 0;
    }

    public float getMaxU() {
        return 0;
    }

    public float getMinV() {
        return 0;
    }

    public float getMaxV() {
        return 0;
    }

    public void tickAnimation() {
    }

    public static TextureAtlasSprite create(ResourceLocation location) {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public void setIndex(int p0) {
    }

    public void setWidth(int i) {
    }

    public void setHeight(int i) {
    }

    public void setMipData(ArrayList<int[][]> p0) {
    }

    public Object getFrame(int p0) {
        return null;
    }

    public Object getX() {
        return null;
    }

    public Object getY() {
        return null;
    }
}
