// Stand-in for the game's BlockWithEntity: only the members the sources use.
package unnamed;

import java.util.List;

public class BlockWithEntity extends Block {
    public BlockWithEntity(Material settings) {
        super(settings);
    }

    public void setLightLevel(float p0) {
    }

    public void addCollisionBoxes(World level, BlockPos pos, BlockState direction, BoundingBox state, List drops, Entity context) {
    }

    public void onEntityCollision(World level, BlockPos pos, BlockState direction, Entity state) {
    }

    public int getDropCount(java.util.Random random) {
        return 0;
    }

    public ItemDefinition getPickItem(World level, BlockPos pos) {
        return null;
    }

    public MapColor getMapColor(BlockState direction) {
        return null;
    }

    public BlockEntity createBlockEntity(World player, int index) {
        return null;
    }

    public void randomDisplayTick(World level, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public boolean shouldRenderSide(BlockView view, BlockPos pos, Direction direction) {
        return false;
    }

    public void updateBounds(BlockView view, BlockPos pos) {
    }
}
