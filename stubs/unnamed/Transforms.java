// Stand-in for the game's Transforms: only the members the sources use.
package unnamed;

public class Transforms {
    public static void push() {
    }

    public static void scale(float p0, float p1, float p2) {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void rotate(float rotation, float p1, float p2, float p3) {
    }

    public static void pop() {
    }
}
