// Stand-in for the game's DrawUtil: only the members the sources use.
package unnamed;

public class DrawUtil {
    public static void drawImage(float p0, float p1, TextModel model, int p3, int p4) {
    }

    public static void drawRect(float labelYPointer, float p1, double p2, float p3, int p4, int p5, double p6) {
    }
}
