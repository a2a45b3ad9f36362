// Stand-in for the game's GlTransform: only the members the sources use.
package unnamed;

public class GlTransform {
    public static void scale(double p0, double p1, int p2) {
    }

    public static void restore() {
    }
}
