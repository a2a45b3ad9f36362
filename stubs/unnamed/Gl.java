// Stand-in for the game's Gl: only the members the sources use.
package unnamed;

public class Gl {
    public void enableBlend() {
    }

    public void disableCull() {
    }

    public void setupRender() {
    }

    public void blendFunc(int p0, int p1) {
    }

    public void restoreBlend() {
    }

    public void restoreCull() {
    }

    public void restoreState() {
    }
}
