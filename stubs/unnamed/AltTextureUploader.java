// Stand-in for the game's AltTextureUploader: only the members the sources use.
package unnamed;

public class AltTextureUploader {
    public static void upload(int[][] p0, Object width, Object height, Object originX, Object originY, boolean p5, boolean p6) {
    }
}
