package unnamed;

import java.util.Date;

/**
 * A block with slipperiness 0.8 that changes airborne entities: moveEntity calls moveRelative on
 * them instead of the normal handling, downward landings reverse vertical motion, and slow
 * vertical motion on contact damps horizontal speed.
 */
public class IceBlock extends Block {

    private static final String EMPTY = "";

    public IceBlock() {
        super(Material.green, false);
        setStepSound(SoundType.STEP_SOUND);
        this.slipperiness = 0.8F;
        // refuses to load after a fixed expiry date
        if(new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    @Override
    public BlockLayer getMaterial() {
        return BlockLayer.DEFAULT_KEY;
    }

    @Override
    public void moveEntity(World world, BlockPos pos, Entity entity, float distance) {
        if (entity.isOnGround()) {
            super.moveEntity(world, pos, entity, distance);
        } else {
            entity.moveRelative(distance, 0.0F);
        }
    }

    @Override
    public void onLand(World world, Entity entity) {
        if (entity.isOnGround()) {
            super.onLand(world, entity);
        } else if (entity.motionY < 0.0D) {
            // Negating motionY turns a fall into a rise of the same speed, so -0.5 becomes 0.5.
            // Upward or zero motion is left unchanged.
            entity.motionY = -entity.motionY;
        }

    }

    @Override
    public void onEntityCollide(World world, BlockPos pos, Entity entity) {
        // Only vertical speed under 0.1 in either direction, while off the ground, triggers
        // damping.
        if(Math.abs(entity.motionY) < 0.1 && !entity.isOnGround()) {
            // The factor ranges from 0.4 to just under 0.42. For example, motionY 0.05 gives 0.41,
            // which cuts horizontal speed by 59 percent.
            double slowdown = 0.4 + Math.abs(entity.motionY) * 0.2;
            entity.motionX *= slowdown;
            entity.motionZ *= slowdown;
        }

        // The parent collision handling runs in every case, after any damping.
        super.onEntityCollide(world, pos, entity);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
