// Stand-in for the game's RenderTarget: only the members the sources use.
package unnamed;

public class RenderTarget {
    public int textureId;
}
