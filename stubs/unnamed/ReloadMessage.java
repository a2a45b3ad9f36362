// Stand-in for the game's ReloadMessage: only the members the sources use.
package unnamed;

public class ReloadMessage {
    public static class Action {
        public static ReloadMessage.Action LOADING;

        public static ReloadMessage.Action FAILED;

        public static ReloadMessage.Action DONE;

        public static ReloadMessage.Action CANCELLED;
    }

    public ReloadMessage(String name, ReloadMessage.Action p1) {
    }
}
