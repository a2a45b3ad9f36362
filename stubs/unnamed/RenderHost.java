// Stand-in for the game's RenderHost: only the members the sources use.
package unnamed;

public class RenderHost {
    public RenderLink next;

    public RenderChild index;

    public RenderRoot findRoot() {
        return null;
    }
}
