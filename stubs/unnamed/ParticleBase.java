// Stand-in for the game's ParticleBase: only the members the sources use.
package unnamed;

public class ParticleBase extends Particle {
    public int age;

    public int maxAge;

    public float alpha;

    public double motionX;

    public double motionY;

    public double motionZ;

    public double posX;

    public double posY;

    public double posZ;

    public Random random;

    public float green;

    public float blue;

    public boolean canCollide;

    public ParticleBase(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
    }

    public int getLightForRender(float partialTicks) {
        return 0;
    }

    public void render(VertexBuffer buffer, RenderInfo info, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public float getBrightness(float partialTicks) {
        return 0;
    }

    public void selectTexture(int p0) {
    }

    public void update() {
    }

    public void markDead() {
    }

    public float red;

    public double prevX;

    public double prevY;

    public double prevZ;
}
