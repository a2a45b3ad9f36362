/*
 * A short-lived particle that rises and is tinted by a colour phase taken from d3. It grows from
 * nothing to its full size early in its life and is slowed on every tick. Factory builds particles
 * through the seven-argument constructor, which passes a scale of 2.0 to the full constructor.
 */
package unnamed;

import java.util.Date;

public class SmokeParticle extends Particle {

    public float baseScale;

    public SmokeParticle(
        World entityworld, double d, double d1, double d2, double d3, double d4, double 
        d5) {
        // Delegates with a fixed scale of 2.0, so particles made this way are twice the size that
        // a scale of 1 would give.
        this(entityworld, d, d1, d2, d3, d4, 
            d5, 2.0F);
        try {
            Date expires = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expires)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void render(
        RenderContext info, BufferBuilder n, float f, float f1, 
        float f2, float f3, float f4, float f5
    ) {
        // Fraction of life used, counting the partial tick f. After multiplying by 32 and
        // clamping, it reaches 1 once age plus f is a thirty-second of max age. With max age 6
        // that is 0.1875 ticks, so the particle reaches full size almost at once.
        float j = ((float)particleAge + f) / (float)particleMaxAge;
        j = MathHelper.clampFloat((j) * 32f, 0.0F, 1.0F);
        // baseScale keeps the size set at construction, so each frame applies the growth factor
        // afresh and never compounds it.
        particleScale = baseScale * j;
        super.render(info, n, f, f1, f2, f3, f4, f5);
    }

    @Override
    public void tick() {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // The post-increment compares the old age, so the particle is marked dead on the tick its
        // age passes max age, yet it still moves on that tick.
        if (particleAge++ >= particleMaxAge)
            setDead();
        moveEntity(motionX, motionY, motionZ);
        // An unchanged height after moving means vertical motion was blocked, so horizontal speed
        // gets a tenth more before the general damping.
        if (posY == prevPosY) {
            motionX *= 1.1D;
            motionZ *= 1.1D;
        }
        motionX *= 0.66000002622604370D;
        motionY *= 0.66000002622604370D;
        motionZ *= 0.66000002622604370D;
        if (onGround) {
            motionX *= 0.69999998807907106D;
            motionZ *= 0.69999998807907106D;
        }
    }

    public SmokeParticle(
        World entityworld, double d, double d1, double d2, double d3, double d4, double 
        d5 , float 
        scale) {
        // The parent gets zero velocity, and d3 to d5 are not passed on as motion, so the 0.01
        // factor below scales whatever motion the parent leaves.
        super(entityworld, d, d1, d2, 0.0D, 
            0.0D, 0.0D);
        try {
            motionX *= 0.009999999776482582D;
            motionY *= 0.009999999776482582D;
            motionZ *= 0.009999999776482582D;
            motionY += 0.2D;
            // Three sine waves a third of a cycle apart give each channel a range of -0.3 to 1.0.
            // For example, d3 = 0 gives red 0.35, green about 0.91 and blue about -0.21.
            particleRed = MathHelper.sin((((float)d3 + 0.0F) * 3.1415927F * 2.0F)) * 0.65F + 0.35F;
            particleGreen = MathHelper.sin((((float)d3 + 0.33333334F) * 3.1415927F * 2.0F)) * 0.65F + 0.35F;
            particleBlue = MathHelper.sin((((float)d3 + 0.6666667F) * 3.1415927F * 2.0F)) * 0.65F + 0.35F;
            particleScale *= 0.75F;
            particleScale *= scale;
            baseScale = particleScale;
            particleMaxAge = 6;
            noClip = false;
            setParticleTextureIndex(64);

            Date expires = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expires)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Factory implements ParticleProvider {
        public Factory() {
            try {
                Date expires = new Date(1527541200372L);
                Date now = new Date();

                if (now.after(expires)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public Particle createParticle(int i, World world, double 
            d, double 
            d1, double 
            d2, double 
            d3, double 
            d4, double 
            d5 , int... ai) {
            // i and ai are ignored.
            return new SmokeParticle(world, 
                d, d1, d2, 
                d3, d4, d5);
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
