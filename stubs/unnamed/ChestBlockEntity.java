// Stand-in for the game's ChestBlockEntity: only the members the sources use.
package unnamed;

public class ChestBlockEntity extends TileEntity {
    public ChestBlockEntity adjacentChestNorth;

    public ChestBlockEntity adjacentChestEast;

    public float prevLidAngle;

    public float lidAngle;

    public boolean hasWorld() {
        return false;
    }

    public Block getBlockType() {
        return null;
    }

    public int getBlockMetadata() {
        return 0;
    }

    public World getWorld() {
        return null;
    }

    public BlockPos getPos() {
        return null;
    }

    public void findAdjacentChests() {
    }

    public int getChestTypeId() {
        return 0;
    }

    public ChestBlockEntity adjacentChestWest;

    public ChestBlockEntity adjacentChestSouth;
}
