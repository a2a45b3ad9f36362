// Stand-in for the game's ShaderManager: only the members the sources use.
package unnamed;

public class ShaderManager {
    public static void scale(float width, float partialTicks, float p2) {
    }

    public static void color(float p0, float p1, float p2, float p3) {
    }

    public static void onChanged(Object p0) {
    }

    public static void markDirty(Object p0) {
    }
}
