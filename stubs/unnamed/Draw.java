// Stand-in for the game's Draw: only the members the sources use.
package unnamed;

public class Draw {
    public static void drawRect(float xPosition, float yPosition, float size, float p3, int p4, int p5, double p6) {
    }

    public static void drawBorder(float p0, float p1, float p2, float p3, int p4, int p5) {
    }
}
