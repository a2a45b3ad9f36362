// Stand-in for the game's Game: only the members the sources use.
package unnamed;

public class Game {
    public static Game instance() {
        return null;
    }

    public static boolean isPaused() {
        return false;
    }

    public static boolean isSheltered() {
        return false;
    }

    public static int clampInt(int p0, int p1, int p2) {
        return 0;
    }

    public static double clampDouble(double level, double p1, int p2) {
        return 0;
    }

    public TextRenderer fontRenderer;

    public int getSlot() {
        return 0;
    }

    public World getWorld() {
        return null;
    }

    public Emitter getCameraEntity() {
        return null;
    }

    public Object getName() {
        return null;
    }
}
