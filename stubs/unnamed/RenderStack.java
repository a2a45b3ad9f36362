// Stand-in for the game's RenderStack: only the members the sources use.
package unnamed;

public class RenderStack {
    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }
}
