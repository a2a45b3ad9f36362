// Stand-in for the game's Stitcher: only the members the sources use.
package unnamed;

public class Stitcher {
    public Stitcher(int size, int p1, boolean p2, int p3, int mipLevel) {
    }

    public void addSprite(TextureAtlasSprite sprite) {
    }

    public void finishLoading() {
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public StitchList stitchList() {
        return null;
    }
}
