// Stand-in for the game's SeededRenderable: only the members the sources use.
package unnamed;

public class SeededRenderable extends RenderInput {
    public long seed;
}
