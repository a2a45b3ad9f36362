/*
 * Dispenses one item from a stack as a moving item entity in front of the dispenser, then plays a
 * click event and a smoke event. select is the entry point. dispense splits one item off,
 * spawnDispensedItem places and launches it, and two world events are then played at the block
 * origin. The facing is taken twice from DispenserUtil.getFacing applied to
 * blockSource.getCount().
 */
package unnamed;

import java.util.Date;

public class ItemDispenser implements Selector {
    private static final String EMPTY_LABEL = "";

    public ItemDispenser() {
        // Refuses to be constructed after a fixed date.
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void spawnDispensedItem(World world, ItemStack item, int stackIdx, Direction facing, Vec3 spawnPos) {
        double x = spawnPos.getX();
        double y = spawnPos.getY();
        double z = spawnPos.getZ();
        // Items fired along the X axis start 0.125 below the given position, and all others start
        // 0.15625 below it.
        if (facing.getAxis() == Direction.Axis.X) {
            y -= 0.125D;
        } else {
            y -= 0.15625D;
        }
        ItemEntity itemEntity = new ItemEntity(world, x, y, z, item);

        // The base speed lies in [0.2, 0.3) and is applied only along the facing's X and Z
        // offsets, while the vertical motion starts at a fixed upward value.
        double speed = world.rand.nextDouble() * 0.1D + 0.2D;
        itemEntity.motionX = (facing.getOffsetX() * speed);
        itemEntity.motionY = 0.20000000298023224D;
        itemEntity.motionZ = (facing.getOffsetZ() * speed);
        // Gaussian jitter is scaled by 0.0075 × stackIdx; dispense passes 6, giving a standard
        // deviation of 0.045 on each axis.
        itemEntity.motionX += world.rand.nextGaussian() * 0.007499999832361937D * stackIdx;
        itemEntity.motionY += world.rand.nextGaussian() * 0.007499999832361937D * stackIdx;
        itemEntity.motionZ += world.rand.nextGaussian() * 0.007499999832361937D * stackIdx;

        world.spawnEntity(itemEntity);
    }

    public ItemStack dispense(BlockSource blockSource, ItemStack item) {
        Direction facing = DispenserUtil.getFacing(blockSource.getCount());
        Vec3 position = DispenserUtil.getFrontPos(blockSource);
        // Only the single split-off item is spawned; the item object passed in is what gets
        // returned.
        ItemStack single = item.split(1);
        spawnDispensedItem(blockSource.getWorld(), single, 6, facing, position);
        return item;
    }

    public void playSmokeEffect(BlockSource blockSource, Direction facing) {
        blockSource.getWorld().playEvent(2000, blockSource.getOrigin(), smokeOffset(facing));
    }

    private int smokeOffset(Direction facing) {
        // Packs the X and Z offsets, each from -1 to 1, into 0 to 8; offset (1,0) gives 2 + 1×3 =
        // 5, and (0,-1) gives 1 + 0 = 1.
        return facing.getOffsetX() + 1 + (facing.getOffsetZ() + 1) * 3;
    }

    public void playClickSound(BlockSource blockSource) {
        blockSource.getWorld().playEvent(1000, blockSource.getOrigin(), 0);
    }

    @Override
    public final ItemStack select(BlockSource blockSource, ItemStack item) {
        item = dispense(blockSource, item);
        playClickSound(blockSource);
        playSmokeEffect(blockSource, DispenserUtil.getFacing(blockSource.getCount()));
        return item;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
