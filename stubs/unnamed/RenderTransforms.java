// Stand-in for the game's RenderTransforms: only the members the sources use.
package unnamed;

public class RenderTransforms {
    public static void push() {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void pop() {
    }

    public static void scale(float p0, float p1, float p2) {
    }
}
