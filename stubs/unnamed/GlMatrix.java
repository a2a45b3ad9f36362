// Stand-in for the game's GlMatrix: only the members the sources use.
package unnamed;

public class GlMatrix {
    public static void push() {
    }

    public static void rotate(float yawDelta, float p1, float p2, float p3) {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void scale(float p0, float p1, float p2) {
    }

    public static void pop() {
    }
}
