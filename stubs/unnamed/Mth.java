// Stand-in for the game's Mth: only the members the sources use.
package unnamed;

public class Mth {
    public static float sin(float yRotRadians) {
        return 0;
    }

    public static float cos(float yRotRadians) {
        return 0;
    }

    public static float wrapDegrees(double p0) {
        return 0;
    }

    public static float sqrtToFloat(double p0) {
        return 0;
    }

    public static double clampDouble(double targetDY, double p1, double p2) {
        return 0;
    }

    public static byte clampInt(byte animationFrame, int p1, int p2) {
        return 0;
    }

    public static int floorDoubleToIntExact(double p0) {
        return 0;
    }

    public static float wrapDegreesFloat(float yRot) {
        return 0;
    }

    public static float sqrt(double p0) {
        return 0;
    }
}
