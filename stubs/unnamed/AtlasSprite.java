// Stand-in for the game's AtlasSprite: only the members the sources use.
package unnamed;

public class AtlasSprite {
    public int originX;

    public int originY;

    public int getIconWidth() {
        return 0;
    }

    public int getIconHeight() {
        return 0;
    }

    public float mapU(float u) {
        return 0;
    }

    public float mapV(float v) {
        return 0;
    }
}
