// Stand-in for the game's RenderStates: only the members the sources use.
package unnamed;

public class RenderStates {
    public static void color(float p0, float p1, float p2, float p3) {
    }

    public static void reset() {
    }
}
