// Stand-in for the game's ActiveRenderInfo: only the members the sources use.
package unnamed;

public class ActiveRenderInfo {
    public static float getRotationX() {
        return 0;
    }

    public static float getRotationXZ() {
        return 0;
    }

    public static float getRotationZ() {
        return 0;
    }

    public static float getRotationYZ() {
        return 0;
    }

    public static float getRotationXY() {
        return 0;
    }
}
