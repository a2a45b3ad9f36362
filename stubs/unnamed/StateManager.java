// Stand-in for the game's StateManager: only the members the sources use.
package unnamed;

public class StateManager {
    public static void pushMatrix() {
    }

    public static void scale(double x, double p1, double p2) {
    }

    public static void translate(double p0, double p1, double p2) {
    }

    public static void color(float p0, float p1, float p2) {
    }

    public static void popMatrix() {
    }

    public static void disableDepth() {
    }

    public static void enableDepth() {
    }

    public FirstState getFirstState() {
        return null;
    }
}
