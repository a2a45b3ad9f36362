// Stand-in for the game's PushReaction: only the members the sources use.
package unnamed;

public class PushReaction {
    public static PushReaction DESTROY;

    public static PushReaction DEFAULT_KEY;

    public static PushReaction NORMAL;
}
