// Stand-in for the game's EnchantItemPacket: only the members the sources use.
package unnamed;

public class EnchantItemPacket {
    public int getWindowId() {
        return 0;
    }

    public Object getButton() {
        return null;
    }
}
