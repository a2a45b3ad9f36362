// Stand-in for the game's SoftwareUploader: only the members the sources use.
package unnamed;

public class SoftwareUploader {
    public static void allocateSoftware(Object p0, int width, int height) {
    }

    public static void uploadSoftware(Object p0, int[] pixels, int width, int height) {
    }
}
