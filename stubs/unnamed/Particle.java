// Stand-in for the game's Particle: only the members the sources use.
package unnamed;

public class Particle extends BaseParticle implements Marker {
    public int age;

    public int maxAge;

    public float particleScale;

    public int posY;

    public double motionX;

    public double motionY;

    public double motionZ;

    public EntityFinder entityFinder;

    public boolean onGround;

    public float particleRed;

    public float particleGreen;

    public float particleBlue;

    public boolean collides;

    public float gravity;

    public Rand rand;

    public float red;

    public float green;

    public float blue;

    public Random random;

    public boolean canCollide;

    public int particleAge;

    public int particleMaxAge;

    public boolean noClip;

    public int quadSize;

    public double x;

    public double y;

    public double z;

    public Level level;

    public boolean isExpired;

    public World world;

    public double originX;

    public double originY;

    public double originZ;

    public Rank rank;

    public Particle(World world, double x, double y, double z, double p4, double p5, double p6) {
    }

    public Particle(World world, double x, double y, double z) {
    }

    public Particle(Level level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public Particle(World world, RenderContext renderContext) {
    }

    public Particle(World world) {
    }

    public Particle(World world, double x, double y, double z, int p4, int p5, int p6) {
    }

    public void renderParticle(ParticleRenderer renderer, Entity viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    public void onUpdate() {
    }

    public void setDead() {
    }

    public void init() {
    }

    public void setExpired() {
    }

    public void setParticleTexture(int p0) {
    }

    public void setSize(float p0, float p1) {
    }

    public void setRGB(float p0, float p1, float p2) {
    }

    public void render(RenderContext info, BufferBuilder n, float f, float f1, float f2, float f3, float f4, float f5) {
    }

    public void tick() {
    }

    public void setParticleTextureIndex(int p0) {
    }

    public void render(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
    }

    public void setAlpha(float p0) {
    }

    public void setColor(float p0, float p1, float p2) {
    }

    public void setSpriteSize(int p0) {
    }

    public void remove() {
    }

    public int getLayer() {
        return 0;
    }

    public float getAlpha() {
        return 0;
    }

    public void renderParticle(BufferBuilder bufferBuilderIn, Entity entityIn, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
    }

    public int getFXLayer() {
        return 0;
    }

    public void spawnParticles() {
    }

    public void render(Renderer renderer) {
    }

    public void finish() {
    }

    public int getRenderType() {
        return 0;
    }

    public void renderParticle(VertexBuffer buffer, Camera camera, float partialTicks, float rotationX, float rotationY, float rotationZ, float rotationXY, float rotationYZ) {
    }

    public void setFlicker(boolean isFlicker) {
    }

    public void setTrail(boolean trail) {
    }

    public void setColor(int p0) {
    }

    public void setFadeColor(int p0) {
    }

    public void expire() {
    }

    public int prevPosY;

    public double xo;

    public double yo;

    public double zo;

    public static double interpPosX;

    public static double interpPosY;

    public static double interpPosZ;

    public Particle(World world, double posX, double p2, double posZ, ItemStack p4) {
    }

    public Particle() {
    }

    public void setMotionY(int p0) {
    }

    public void moveEntity(double motionX, double motionY, double motionZ) {
    }

    public void setTextureIndex(int p0) {
    }

    public void move(double motionX, double motionY, double motionZ) {
    }

    public void moveParticle(double motionX, double motionY, double motionZ) {
    }

    public Particle setPower(float p0) {
        return null;
    }

    public float scale;

    public static double SMOKE;

    public Particle scale(float p0) {
        return null;
    }

    public double prevPosX;

    public double posX;

    public double prevPosZ;

    public double posZ;

    public Object seed;

    public Object skin;

    public Object size;

    public Object getPackedLight(float partialTicks) {
        return null;
    }

    public Object getTextureName() {
        return null;
    }

    public void setPosition(Object posX, int posY, Object posZ) {
    }

    public double lastX;

    public double lastY;

    public double lastZ;

    public ParticleWorld shadowStrength;

    public Particle(ParticleWorld frame, double x, double y, double z, double p4, double p5, double p6) {
    }

    public void render(Camera camera, Viewer viewer, float p2, float p3, float p4, float p5, float p6, float p7) {
    }

    public int getType() {
        return 0;
    }

    public static ParticleType POWERED;
}
