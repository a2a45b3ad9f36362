// Stand-in for the game's UploadQueue: only the members the sources use.
package unnamed;

public class UploadQueue {
    public static void queueUpload(int[][] p0, int width, int height, int offsetX, int priority, boolean blur, boolean clamp) {
    }
}
