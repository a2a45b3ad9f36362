// Stand-in for the game's SpriteInfo: only the members the sources use.
package unnamed;

public class SpriteInfo {
    public void setPosition(int cursorX, int cursorY, int p2, int p3, boolean p4) {
    }

    public String getName() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
