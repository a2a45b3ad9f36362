// Stand-in for the game's PoseStack: only the members the sources use.
package unnamed;

public class PoseStack {
    public static void pushMatrix() {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void enableRescale() {
    }

    public static void scale(float p0, float p1, float p2) {
    }

    public static void disableRescale() {
    }

    public static void popMatrix() {
    }

    public static void rotate(float p0, float p1, float p2, float p3) {
    }
}
