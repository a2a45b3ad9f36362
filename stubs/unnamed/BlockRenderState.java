// Stand-in for the game's BlockRenderState: only the members the sources use.
package unnamed;

public class BlockRenderState {
    public BlockRenderState(FallingEntity entity) {
    }

    public float getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public float getZ() {
        return 0;
    }
}
