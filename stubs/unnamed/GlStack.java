// Stand-in for the game's GlStack: only the members the sources use.
package unnamed;

public class GlStack {
    public static void color(float p0, float p1, float p2, float p3) {
    }

    public static void pushMatrix() {
    }

    public static void scale(float p0, float p1, float p2) {
    }

    public static void rotate(float p0, float p1, float p2, float p3) {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void popMatrix() {
    }

    public static void push() {
    }

    public static void pop() {
    }
}
