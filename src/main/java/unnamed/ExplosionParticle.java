package unnamed;

import java.util.Date;

public class ExplosionParticle extends Particle {

    private static final String __OBFID = "";
    private int tickCount;
    private int maxTicks = 8;

    public ExplosionParticle(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn, 0.0D, 0.0D, 0.0D);
        try {
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override
    public int getLayer() {
        return 1;
    }
    @Override
    public void renderParticle(BufferBuilder worldRendererIn, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public static class Factory implements ParticleProvider {

        private static final String __OBFID = "";

        public Factory() {
            try {
                // Stops working after a fixed date
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... extraArgs) {
            return new ExplosionParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        }

        // Throws any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public void spawnParticles() {
        int amount =6;
        for (int i = 0; i < amount; i++) {
            double d0 = this.originX + (this.random.nextDouble() - this.random.nextDouble()) * 4.0D;
            double d1 = this.originY + (this.random.nextDouble() - this.random.nextDouble()) * 4.0D;
            double d2 = this.originZ + (this.random.nextDouble() - this.random.nextDouble()) * 4.0D;
            this.world.spawn(ParticleType.EXPLOSION_LARGE, d0, d1, d2, (double) ((float) this.tickCount / (float) this.maxTicks), 0.0D, 0.0D);
        }

        ++this.tickCount;

        if (this.tickCount == this.maxTicks) {
            setExpired();
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
