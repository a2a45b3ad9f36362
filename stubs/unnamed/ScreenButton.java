// Stand-in for the game's ScreenButton: only the members the sources use.
package unnamed;

public class ScreenButton {
    public ScreenButton(int p0, int p1, int p2, Object p3) {
    }

    public boolean enabled;

    public int id;

    public String displayString;

    public ScreenButton(int id, int x, int y, int width, int height, String p5) {
    }
}
