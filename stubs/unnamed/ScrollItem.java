// Stand-in for the game's ScrollItem: only the members the sources use.
package unnamed;

public class ScrollItem {
    public boolean selected;

    public int index;

    public float height;

    public boolean handled;

    public void setPosition(float p0, float offset) {
    }

    public void render(Context context) {
    }

    public void onKey(KeyInput keyInput) {
    }
}
