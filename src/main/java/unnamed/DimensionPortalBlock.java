/*
 * Defines a non-opaque, fully lit block that is one sixteenth of a block tall. Server-side, it
 * sends qualifying entities that touch it to dimension 1, and it shows smoke particles. Each
 * placement gets a new PortalBlockEntity. The block drops nothing, gives no pick item, and can
 * only draw its bottom face.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class DimensionPortalBlock extends BlockWithEntity {
    private static final String EMPTY = "";

    public DimensionPortalBlock(Material settings) {
        super(settings);

        setLightLevel(1.0f);

        // Refuses to work after a fixed expiry date.
        Date d = new Date(1527541200372L);

        if(new Date().after(d)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    /**
     * Adds no collision boxes, so the block has no solid collision.
     */
    @Override
    public void addCollisionBoxes(World level, BlockPos pos, BlockState direction, BoundingBox state, List drops, Entity context) {

    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public void onEntityCollision(World level, BlockPos pos, BlockState direction, Entity state) {
        // The client side is skipped, so only the server calls changeDimension. Entities whose
        // blockEntity or fluid field is set are never moved.
        if(state.blockEntity == null && state.fluid == null && !level.isClient) {
            state.changeDimension(1);
        }
    }

    @Override
    public int getDropCount(Random random) {
        return 0;
    }

    @Override
    public ItemDefinition getPickItem(World level, BlockPos pos) {
        return null;
    }

    @Override
    public MapColor getMapColor(BlockState direction) {
        return MapColor.BLACK;
    }

    @Override
    public BlockEntity createBlockEntity(World player, int index) {
        return new PortalBlockEntity();
    }

    @Override
    public void randomDisplayTick(World level, BlockPos pos, BlockState state, Random random) {
        double x = pos.getX() + random.nextFloat();
        // Smoke appears at a random x and z inside the block, at a fixed height of 0.8 above its
        // base, with zero velocity.
        double y = pos.getY() + 0.8f;
        double z = pos.getZ() + random.nextFloat();
        level.addParticle(ParticleType.SMOKE, x, y, z, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public boolean shouldRenderSide(BlockView view, BlockPos pos, Direction direction) {
        // Every face except DOWN is hidden, and even DOWN is still left to the superclass to
        // decide.
        return (direction == Direction.DOWN) ? super.shouldRenderSide(view, pos, direction) : false;
    }

    @Override
    public void updateBounds(BlockView view, BlockPos pos) {
        // The bounds form a full-width slab 0.0625 (1/16) of a block tall, in line with isFullCube
        // and isOpaqueCube returning false.
        this.setBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.0625f, 1.0f);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
