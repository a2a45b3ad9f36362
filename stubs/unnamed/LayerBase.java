// Stand-in for the game's LayerBase: only the members the sources use.
package unnamed;

public class LayerBase {
    public LayerBase peer;

    public MainModel mainModel;

    public double cameraX;

    public double cameraY;

    public double cameraZ;

    public LayerBase(long seed) {
    }

    public LayerBase(RenderManager renderManager, CreatureModel p1, float p2) {
    }

    public int[] fillInts(int x, int z, int areaWidth, int areaHeight) {
        return null;
    }

    public void renderEntity(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void bindTexture(ResourceLocation p0) {
    }

    public void bindEntityTexture(LivingEntity entity) {
    }

    public void renderMob(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderStatus(LivingBaseEntity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scale) {
    }

    public void addLayer(OverlayLayer p0) {
    }

    public void addLayer(EffectLayer p0) {
    }

    public void renderLivingBase(LivingBaseEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderMob(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void setupPose(LivingBaseEntity entity, float yaw, float pitch, float partialTicks) {
    }

    public ResourceLocation getRenderer(Entity entity) {
        return null;
    }

    public float getFactor(LivingEntity entity) {
        return 0;
    }

    public int getLayer() {
        return 0;
    }

    public void render(Buffer buffer, Segment viewer, float partialTicks, float angleX, float angleZ, float angleYZ, float angleXY, float angleXZ) {
    }

    public int getBrightness(float partialTicks) {
        return 0;
    }

    public void onUpdate() {
    }

    public void markDead() {
    }

    public void render(LayerState state, float delta, float bob, float rotY) {
    }

    public void render(RenderState rs, float delta, float bob, float rotY) {
    }

    public Texture getTextureFor(RenderSubject subject) {
        return null;
    }

    public LayerBase(Holder holder, Model p1, float p2) {
    }

    public LayerBase(World world, int x, int y, int z, Object motionX, Object motionY, Object motionZ) {
    }
}
