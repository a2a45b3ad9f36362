// Stand-in for the game's PlayerScreenHandler: only the members the sources use.
package unnamed;

public class PlayerScreenHandler {
    public Slot getSlot(int j) {
        return null;
    }

    public Object syncId;
}
