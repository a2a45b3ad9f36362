// Stand-in for the game's CameraInfo: only the members the sources use.
package unnamed;

public class CameraInfo {
    public static Camera getCamera() {
        return null;
    }

    public static void update(ViewTarget viewTarget, boolean p1) {
    }
}
