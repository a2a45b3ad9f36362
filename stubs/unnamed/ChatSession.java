// Stand-in for the game's ChatSession: only the members the sources use.
package unnamed;

public class ChatSession {
    public Object title;

    public static ChatSession getState() {
        return null;
    }

    public void clear() {
    }
}
