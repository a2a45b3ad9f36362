// Stand-in for the game's ClickWindowPacket: only the members the sources use.
package unnamed;

public class ClickWindowPacket {
    public int getWindowId() {
        return 0;
    }

    public Object getSlot() {
        return null;
    }

    public Object getButton() {
        return null;
    }

    public Object getClickType() {
        return null;
    }

    public Object getHash() {
        return null;
    }

    public Object getAction() {
        return null;
    }
}
