// Stand-in for the game's ChatTarget: only the members the sources use.
package unnamed;

public class ChatTarget {
    public static ChatTarget DEFAULT_KEY;

    public static ChatTarget config;

    public static ChatTarget DEFAULT_SUFFIX;

    public static ChatTarget DEFAULT;

    public static ChatTarget fromId(int p0) {
        return null;
    }

    public String getMessageKey() {
        return null;
    }
}
