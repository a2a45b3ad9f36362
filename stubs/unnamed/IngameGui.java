// Stand-in for the game's IngameGui: only the members the sources use.
package unnamed;

public class IngameGui {
    public void beginOverlay(String p0) {
    }

    public void endOverlay() {
    }
}
