// Stand-in for the game's RenderState2: only the members the sources use.
package unnamed;

public class RenderState2 {
    public static void depthMask(boolean p0) {
    }

    public static void disableCull() {
    }

    public static void enableDepth() {
    }

    public static void blendFunc(int p0, int p1) {
    }

    public static void pushMatrix() {
    }

    public static void color(float p0, float p1, float p2, float cos) {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void scale(float scale, float p1, float p2) {
    }

    public static void popMatrix() {
    }

    public static void rotate(float p0, float p1, float p2, float p3) {
    }
}
