/*
 * Models a short-lived particle that hops up from a point, falls under gravity and disappears on
 * the ground or below a liquid or solid surface. The constructor sets a random upward speed, one
 * of four texture indices and a random lifetime. tick applies gravity, moves the particle, damps
 * it, and then checks the lifetime, ground contact and block surface. Factory builds one particle
 * per request and ignores the speed and parameter arguments.
 */
package unnamed;

import java.util.Date;

public class SplashParticle extends Particle {
    private static final String EMPTY = "";

    public SplashParticle(Level world, double x, double y, double z) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        // Horizontal speeds keep about 0.3 of what the superclass set, while motionY is replaced
        // with a value from 0.1 up to 0.3.
        this.motionX *= 0.30000001192092896;
        this.motionY = Math.random() * 0.20000000298023224 + 0.10000000149011612;
        this.motionZ *= 0.30000001192092896;
        this.particleRed = 1.0f;
        this.particleGreen = 1.0f;
        this.particleBlue = 1.0f;
        // Picks one of the texture indices 19 to 22.
        this.setTextureIndex(19 + this.random.nextInt(4));
        this.setSize(0.01f, 0.01f);
        this.gravity = 0.06f;
        // The divisor runs from 0.2 up to just under 1.0, so the lifetime runs from 8 up to 40
        // ticks. The int cast truncates, so for example 8 / 0.3 gives 26.
        this.maxAge = (int)(8.0 / (Math.random() * 0.8 + 0.2));
        try {
            // Refuses to construct after a fixed expiry time
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public void tick() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Gravity comes off before the move and the 0.98 drag applies after it. With motionY at
        // 0.1, the particle moves 0.04 and keeps 0.0392.
        this.motionY -= this.gravity;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.9800000190734863;
        this.motionY *= 0.9800000190734863;
        this.motionZ *= 0.9800000190734863;
        // The post-decrement compares the old value, so a lifetime of 8 expires on the ninth tick.
        // expire does not return, so the checks below still run.
        if (this.maxAge-- <= 0) {
            this.expire();
        }
        if (this.onGround) {
            // On the ground each tick has a one-in-two chance to expire, and the horizontal speed
            // keeps 0.7 of its value.
            if (Math.random() < 0.5) {
                this.expire();
            }
            this.motionX *= 0.699999988079071;
            this.motionZ *= 0.699999988079071;
        }
        final ParticleView view = new ParticleView(this);
        final BlockState blockState = this.world.getBlockState(view);
        final BlockBehavior behavior = blockState.getBlock();
        behavior.updateBounds(this.world, view);
        final Shape shape = blockState.getBlock().getShape();
        if (shape.isLiquid() || shape.isSolid()) {
            double offset = 0.0;
            // For a Block, the offset is 1 minus the liquid height read from its EMPTY_LABEL
            // value. Otherwise it is the behavior's maximum Y after updateBounds.
            if (blockState.getBlock() instanceof Block) {
                offset = 1.0f - Block.getLiquidHeight((Integer)blockState.getValue(Block.EMPTY_LABEL));
            }
            else {
                offset = behavior.getMaxY();
            }
            // The particle expires when posY lies below this threshold, which is the integer that
            // Mth.floorDoubleToIntExact gives for posY plus the offset.
            final double threshold = Mth.floorDoubleToIntExact(this.posY) + offset;
            if (this.posY < threshold) {
                this.expire();
            }
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    public static class Factory implements ParticleProvider {
        private static final String config = "";
        
        @Override
        public Particle createParticle(final int particleId, final Level world, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed, final int... parameters) {
            // Only the world and position are used, so every particle gets its own random speed
            // and lifetime.
            return new SplashParticle(world, x, y, z);
        }
        
        public Factory() {
            try {
                // Refuses to construct after a fixed expiry time
                final Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
        
        private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
            throw (T)t;
        }
    }
}
