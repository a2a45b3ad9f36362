// Stand-in for the game's RenderMath: only the members the sources use.
package unnamed;

public class RenderMath {
    public static float cos(float angle) {
        return 0;
    }

    public static float sin(float angle) {
        return 0;
    }
}
