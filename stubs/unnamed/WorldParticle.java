// Stand-in for the game's WorldParticle: only the members the sources use.
package unnamed;

public class WorldParticle extends Particle {
    public double motionXValue;

    public double motionYValue;

    public double motionZValue;

    public float particleScale;

    public int particleMaxAge;

    public Rand rand;

    public boolean canCollide;

    public int particleAge;

    public double posX;

    public double posY;

    public double posZ;

    public int particleRed;

    public int particleGreen;

    public int particleBlue;

    public boolean onGroundFlag;

    public World world;

    public WorldParticle(World iBlockAccess, double x, double y, double z) {
    }

    public void renderParticle(BufferBuilder worldRenderer, Entity entity, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
    }

    public int getBrightnessForRender(float partialTicks) {
        return 0;
    }

    public void setColor(float p0, float p1, float p2) {
    }

    public void onUpdate() {
    }

    public void setExpired() {
    }

    public void setAlphaF(float p0) {
    }

    public boolean isAlive() {
        return false;
    }

    public float getBrightness(float partialTicks) {
        return 0;
    }

    public double prevPosX;

    public double prevPosY;

    public double prevPosZ;

    public void setBrightnessBase(int p0) {
    }

    public void move(double motionXValue, double motionYValue, double motionZValue) {
    }
}
