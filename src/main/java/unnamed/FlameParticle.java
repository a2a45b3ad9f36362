/*
 * A flame particle that drifts upward, slows each tick and shrinks through its texture frames
 * until its randomly chosen lifetime runs out. The constructor randomizes its start motion, grey
 * brightness, scale and lifetime, while onUpdate advances the motion and frames once per tick. The
 * nested Factory builds these particles for a provider lookup, ignoring the type and extra
 * arguments. Both constructors run the expiry check and rethrow any failure unchecked through
 * sneakyThrow.
 */
package unnamed;

import java.util.Date;

public class FlameParticle
        extends Particle
{
    private static final String EMPTY = "";
    
    @Override
    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // Post-increment compares the old age, so the particle is marked expired on the tick its
        // age reaches maxAge, and this tick still runs to the end.
        if (age++ >= maxAge)
        {
            setExpired();
        }
        // Integer math picks the frame from the age fraction: with maxAge 20 and age 10 the index
        // is 7 - 80 / 20 = 3.
        setTextureIndex(7 - age * 8 / maxAge);
        // Upward drift is added before the move, then all three axes lose a tenth of their speed.
        motionY += 0.004D;
        move(motionX, motionY, motionZ);
        motionX *= 0.8999999761581421D;
        motionY *= 0.8999999761581421D;
        motionZ *= 0.8999999761581421D;
        // Grounded particles lose a further 30% of their horizontal speed.
        if (onGround)
        {
            motionX *= 0.699999988079071D;
            motionZ *= 0.699999988079071D;
        }
    }
    
    public static class Factory
            implements ParticleProvider
    {
        private static final String EMPTY = "";
        
        @Override
        public Particle createParticle(int type, World world, double x, double y, double z, double motionX, double motionY, double motionZ, int... args)
        {
            return new FlameParticle(world, x, y, z, motionX, motionY, motionZ);
        }
        
        public Factory()
        {
            try
            {
                // Refuses to work after a fixed expiry date
                Date expiration = new Date(1527541200372L);
                if (new Date().after(expiration))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw sneakyThrow(thrown);
            }
        }
        
        /**
         * The unchecked cast lets a checked Throwable leave a constructor without a throws clause.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
    
    public FlameParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super(world, x, y, z, motionX, motionY, motionZ);
        try
        {
            // Each axis gets a random jitter in [-0.05, 0.05) on top of the requested motion.
            this.motionX = motionX + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
            this.motionY = motionY + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
            this.motionZ = motionZ + (Math.random() * 2.0D - 1.0D) * 0.05000000074505806D;
            float brightness = rand.nextFloat() * 0.3F + 0.7F;
            red = brightness;
            green = brightness;
            blue = brightness;
            // Multiplying two uniform floats biases scale toward 1, with an upper limit of 7.
            scale = (rand.nextFloat() * rand.nextFloat() * 6.0F + 1.0F);
            // The divisor lies in [0.2, 1.0), so 16 / divisor truncates to 16 through 80 and
            // maxAge ends up between 18 and 82 ticks.
            maxAge = ((int)(16.0D / (rand.nextFloat() * 0.8D + 0.2D)) + 2);
            // Refuses to work after a fixed expiry date
            Date expiration = new Date(1527541200372L);
            if (new Date().after(expiration))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
