// Stand-in for the game's screen panel: only the members the sources use.
package unnamed;

public class ScreenPanel {
    public boolean weight;

    public void clear() {
    }
}
