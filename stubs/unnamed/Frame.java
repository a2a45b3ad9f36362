// Stand-in for the game's Frame: only the members the sources use.
package unnamed;

public class Frame {
    public Frame(int index, int p1) {
    }

    public int y;

    public void update() {
    }

    public Panel settingsPanel;

    public float getStrength(Position p0) {
        return 0;
    }
}
