// Stand-in for the game's PistonMovement: only the members the sources use.
package unnamed;

public class PistonMovement extends TileEntity {
    public PistonMovement(BlockState extendingState, Facing facingIn, boolean extending, boolean renderHead) {
    }

    public BlockState getPistonState() {
        return null;
    }

    public float getProgress(float p0) {
        return 0;
    }

    public boolean isExtending() {
        return false;
    }

    public Facing getFacing() {
        return null;
    }

    public void clearPistonTileEntity() {
    }
}
