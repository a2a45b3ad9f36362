// Stand-in for the game's Style: only the members the sources use.
package unnamed;

public class Style {
    public String prefix;

    public Color color;

    public float padding;

    public void setInsertion(String p0) {
    }

    public void setHoverEvent(Object p0) {
    }

    public void setColor(ChatFormat p0) {
    }
}
