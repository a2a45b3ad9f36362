// Stand-in for the game's ChatSettings: only the members the sources use.
package unnamed;

public class ChatSettings {
    public static ChatSettings getInstance() {
        return null;
    }

    public void setTarget(ChatTarget target) {
    }
}
