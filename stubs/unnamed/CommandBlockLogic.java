// Stand-in for the game's CommandBlockLogic: only the members the sources use.
package unnamed;

public class CommandBlockLogic {
    public void setLabel(String s) {
    }

    public void setEnabled(boolean lock) {
    }

    public void setOwner(ChatComponent p0) {
    }

    public void syncData() {
    }
}
