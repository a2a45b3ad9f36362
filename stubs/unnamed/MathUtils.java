// Stand-in for the game's MathUtils: only the members the sources use.
package unnamed;

public class MathUtils {
    public static float cos(float p0) {
        return 0;
    }

    public static void clampDouble(float x, double p1, double p2) {
    }
}
