// Stand-in for the game's MathHelper: only the members the sources use.
package unnamed;

public class MathHelper {
    public static float sin(float p0) {
        return 0;
    }

    public static float cos(float p0) {
        return 0;
    }

    public static float clampFloat(float p0, float p1, float p2) {
        return 0;
    }

    public static float clamp(float ageProgress, float p1, float p2) {
        return 0;
    }

    public static int floorDoubleToIntExact(double value) {
        return 0;
    }

    public static int clampInt(int p0, int p1, int p2) {
        return 0;
    }

    public static double clampDouble(double test, double p1, double p2) {
        return 0;
    }

    public static float sqrt(float p0) {
        return 0;
    }

    public static float sqrtToFloat(double p0) {
        return 0;
    }

    public static double wrapDegrees(double p0) {
        return 0;
    }

    public static int ceilFloatToInt(float p0) {
        return 0;
    }

    public static int roundUpToPowerOfTwo(int j2) {
        return 0;
    }

    public static int log2Ceil(int lowestw) {
        return 0;
    }

    public static int floorFloatToInt(float p0) {
        return 0;
    }

    public static int ceilDoubleToInt(double scaledWidthDouble) {
        return 0;
    }

    public static int absInt(int p0) {
        return 0;
    }

    public static boolean approximatelyEqual(float f4, float f7) {
        return false;
    }

    public static int parseInt(String p0, int p1) {
        return 0;
    }

    public static int clamp(int i3, int p1, int p2) {
        return 0;
    }

    public static int ceilingFloatInt(float p0) {
        return 0;
    }

    public static int ceilingDoubleInt(double p0) {
        return 0;
    }

    public static float floorDoubleToInt(float leftFlip) {
        return 0;
    }

    public static int absRoundToInt(double value) {
        return 0;
    }

    public static double nextDoubleInRange(java.util.Random random, double min, double max) {
        return 0;
    }

    public static int randomIntInRange(java.util.Random random, int min, int max) {
        return 0;
    }

    public static int parseIntAtLeast(String text, int min, int fallback) {
        return 0;
    }

    public static int floorDoubleToInt(double value) {
        return 0;
    }

    public static int floorDiv(int dividend, int divisor) {
        return 0;
    }

    public static float wrapDegreesFloat(float value) {
        return 0;
    }

    public static double maxAbsDouble(double first, double second) {
        return 0;
    }

    public static int absFloat(float value) {
        return 0;
    }

    public static int roundUpToMultiple(int value, int multiple) {
        return 0;
    }

    public static double averageLongs(long[] values) {
        return 0;
    }

    public static double parseDouble(String text, double fallback) {
        return 0;
    }

    public static double lerp(double start, double end, double delta) {
        return 0;
    }

    public static double parseDoubleAtLeast(String text, double min, double fallback) {
        return 0;
    }

    public static long floorDoubleToLong(double value) {
        return 0;
    }

    public static float randomFloatInRange(java.util.Random random, float min, float max) {
        return 0;
    }

    public static int floor(double p0) {
        return 0;
    }

    public static float clampFloat(float zoom, int p1, int p2) {
        return 0;
    }

    public static int floorFloatToInt(int blockY) {
        return 0;
    }

    public static int randomIntInRange(Random random, int p1, int p2) {
        return 0;
    }

    public static float randomFloatInRange(Random random, float p1, float p2) {
        return 0;
    }

    public static int roundUp(int p0, int p1) {
        return 0;
    }
}
