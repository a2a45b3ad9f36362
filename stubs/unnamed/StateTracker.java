// Stand-in for the game's StateTracker: only the members the sources use.
package unnamed;

public class StateTracker {
    public static void push(RenderContext ctx, Source source, LoadKey loadKey, Token token) {
    }

    public static void popState(Token token) {
    }
}
