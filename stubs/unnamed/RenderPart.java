// Stand-in for the game's RenderPart: only the members the sources use.
package unnamed;

public class RenderPart {
    public Owner getOwner() {
        return null;
    }

    public NbtList getName() {
        return null;
    }

    public Object getScale() {
        return null;
    }

    public int getOffset() {
        return 0;
    }

    public void setPosition(Object p0) {
    }

    public void setTag(Object p0) {
    }
}
