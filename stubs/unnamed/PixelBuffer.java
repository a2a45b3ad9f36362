// Stand-in for the game's PixelBuffer: only the members the sources use.
package unnamed;

public class PixelBuffer {
    public PixelBuffer(int p0, int p1) {
    }

    public int[] getPixels() {
        return null;
    }

    public void upload() {
    }
}
