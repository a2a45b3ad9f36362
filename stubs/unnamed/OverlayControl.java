// Stand-in for the game's OverlayControl: only the members the sources use.
package unnamed;

public class OverlayControl {
    public static Overlay overlay;

    public static void draw(Overlay overlay, int p1) {
    }

    public static void setAlpha(Overlay overlay, int p1) {
    }
}
