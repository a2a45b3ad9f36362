// Stand-in for the game's ClampUtil: only the members the sources use.
package unnamed;

public class ClampUtil {
    public static float clampFloat(float p0, float p1, float p2) {
        return 0;
    }
}
