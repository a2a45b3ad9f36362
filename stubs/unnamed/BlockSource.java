// Stand-in for the game's BlockSource: only the members the sources use.
package unnamed;

public class BlockSource {
    public World getWorld() {
        return null;
    }

    public double getX() {
        return 0;
    }

    public BlockPos getBlockPos() {
        return null;
    }

    public double getZ() {
        return 0;
    }

    public double getY() {
        return 0;
    }

    public BlockPos getOrigin() {
        return null;
    }

    public PowerWire getBlock() {
        return null;
    }

    public Object getCount() {
        return null;
    }

    public Object getBlockMetadata() {
        return null;
    }

    public Object getBlockTileEntity() {
        return null;
    }
}
