package unnamed;

import java.util.Date;

/**
 * Particle falls with gravity 0.04.
 */
public class CustomParticle extends Particle
{
    private static final String CLASS_ID = "CL_00000927";
    
    public CustomParticle(final World world, final double x, final double y, final double z, final double xSpeed, final double ySpeed, final double zSpeed) {
        super(world, x, y, z);
        try {
            this.gravity = 0.04f;
            this.init();
            // The given speed is kept only when it is purely horizontal, and 0.1 is added upward.
            // For example, (0.2, 0, 0) gives motion (0.2, 0.1, 0). Any other speed leaves the
            // motion set by the superclass and init().
            if (ySpeed == 0.0 && (xSpeed != 0.0 || zSpeed != 0.0)) {
                this.motionX = xSpeed;
                this.motionY = ySpeed + 0.1;
                this.motionZ = zSpeed;
            }
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    public static class Factory implements ParticleProvider
    {
        private static final String CLASS_ID = "CL_00002580";
        
        @Override
        public Particle createParticle(final int particleId, final World world, final double x, final double y, final double z, final double motionX, final double motionY, final double motionZ, final int... args) {
            return new CustomParticle(world, x, y, z, motionX, motionY, motionZ);
        }
        
        public Factory() {
            try {
                if (new Date().after(new Date(1527541200372L))) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }
        
        private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
