// Stand-in for the game's RenderLink: only the members the sources use.
package unnamed;

public class RenderLink {
    public void forward(RenderNode renderer) {
    }
}
