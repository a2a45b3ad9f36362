/*
 * Defines a small white particle that drifts slowly, shrinks to a random size and lives only while
 * inside water, plus a Factory that builds it from a position and speed. The constructor scales
 * the given speed down, adds jitter, picks a lifetime and, as in the other classes, throws once a
 * fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;

public class SpriteParticle extends Particle {
    private static final String EMPTY_STR = "";

    public SpriteParticle(Level level,
                              double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        try {
            this.red = 1.0F;
            this.green = 1.0F;
            this.blue = 1.0F;
            this.setSpriteSize(32);
            this.setSize(0.02F, 0.02F);
            // Multiplies the size by a factor from 0.2 up to just under 0.8.
            this.quadSize *= this.random.nextFloat() * 0.6F + 0.2F;
            // Keeps a fifth of the given speed and adds jitter between −0.02 and 0.02 on each
            // axis.
            this.motionX = xSpeed * 0.20000000298023224D + (Math.random() * 2.0D - 1.0D) * 0.019999999552965164D;
            this.motionY = ySpeed * 0.20000000298023224D + (Math.random() * 2.0D - 1.0D) * 0.019999999552965164D;
            this.motionZ = zSpeed * 0.20000000298023224D + (Math.random() * 2.0D - 1.0D) * 0.019999999552965164D;
            // The divisor lies in 0.2 to just under 1.0, so the lifetime is between 8 and 40
            // ticks.
            this.particleAge = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
            Date date = new Date(1527541200372L);

            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onUpdate() {
        // Saves the previous position before moving.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        // A small upward push each tick, after which all motion is damped by 0.85.
        this.motionY += 0.002D;
        this.move(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.8500000238418579D;
        this.motionY *= 0.8500000238418579D;
        this.motionZ *= 0.8500000238418579D;
        // The particle is removed as soon as the block at its position is not water.
        if (this.level.getBlockState(new BlockPos(this)).getMaterial().getId() != Material.WATER) {
            this.remove();
        }

        // The post-decrement compares the age before counting down, so a particle starting at 8
        // survives 9 updates unless it leaves water.
        if (this.particleAge-- <= 0) {
            this.remove();
        }

    }

    public static class Factory implements ParticleProvider {
        private static final String EMPTY_STR = "";

        @Override
        public Particle createParticle(int particleID,
                                             Level world, double x, double y, double z, double xSpeed, double ySpeed,
                                             double zSpeed, int... parameters) {
            // particleID and parameters are ignored; only position and speed are passed on.
            return new SpriteParticle(world, x, y,
                    z, xSpeed, ySpeed, zSpeed);
        }

        public Factory() {
            try {
                Date date = new Date(1527541200372L);

                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
