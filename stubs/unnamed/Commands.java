// Stand-in for the game's Commands: only the members the sources use.
package unnamed;

public class Commands {
    public void execute(ServerPlayer player, String message) {
    }

    public Commands getCommand() {
        return null;
    }

    public boolean isMatch(String key) {
        return false;
    }
}
