// Stand-in for the game's CommandBlockLogic: only the members the sources use.
package unnamed;

public class CommandBlockLogic extends CommandLogic {
    public void setEnabled(boolean lock) {
    }

    public void setOwner(ChatComponent p0) {
    }

    public void syncData() {
    }

    public int getPhase() {
        return 0;
    }

    public void setEnabled(PlayerTeam p0) {
    }

    public void setDisplayName(String p0) {
    }
}
