// Stand-in for the game's BlockEntityData: only the members the sources use.
package unnamed;

import java.util.List;

public class BlockEntityData {
    public Info getInfo() {
        return null;
    }

    public Metadata getMetadata() {
        return null;
    }

    public State getState() {
        return null;
    }

    public List<String> getKeys() {
        return null;
    }

    public void setVisible(Renderable.EnumVisible vis) {
    }

    public void setVisibleAlt(Renderable.EnumVisible vis) {
    }

    public void setName(String p0) {
    }

    public void setPosition(String p0) {
    }

    public void setRotation(String p0) {
    }

    public NbtList getMaterial() {
        return null;
    }

    public NbtList getType() {
        return null;
    }

    public NbtList getFacing() {
        return null;
    }

    public NbtList isEnabled() {
        return null;
    }

    public int getFront() {
        return 0;
    }

    public int getLightLevel() {
        return 0;
    }

    public void setDisplay(Object p0) {
    }

    public void setX(Object p0) {
    }

    public void setY(Object p0) {
    }
}
