// Stand-in for the game's DrawingHelper: only the members the sources use.
package unnamed;

public class DrawingHelper {
    public static void setColor(float p0, float p1, float p2, float p3) {
    }
}
