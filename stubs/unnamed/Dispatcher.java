// Stand-in for the game's Dispatcher: only the members the sources use.
package unnamed;

public class Dispatcher {
    public boolean dispatch(LoadKey loadKey, RenderContext ctx, Source source, Token token) {
        return false;
    }

    public void reset() {
    }

    public float viewX;

    public float viewY;

    public float viewZ;

    public boolean dispatch(ReloadMessage p0) {
        return false;
    }

    public int countMatches(CommandSender bypassSender, String cmd) {
        return 0;
    }
}
