// Stand-in for the game's FallbackRenderer: only the members the sources use.
package unnamed;

public class FallbackRenderer {
    public void render(BlockData p0, float partialTicks) {
    }
}
