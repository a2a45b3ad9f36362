// Stand-in for the game's EntityRenderer: only the members the sources use.
package unnamed;

public class EntityRenderer {
    public Config config;

    public float shadowSize;

    public static float DEFAULT_KEY;

    public float blue;

    public RenderManager renderManager;

    public EntityRenderer(RenderManager renderManagerIn) {
    }

    public EntityRenderer(EntityRendererManager manager) {
    }

    public void render(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public ResourceLocation getTexture(Entity entity) {
        return null;
    }

    public FontRenderer getFontRenderer() {
        return null;
    }

    public void renderLabel(LivingEntity entity, String name, double x, double y, double z, int p5) {
    }

    public void renderNameTag(Entity entity, double x, double y, double z) {
    }

    public void setupOverlayRendering() {
    }

    public void doRender(FallingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public TextureLocation getEntityTexture(GameEntity entity) {
        return null;
    }

    public void doRender(GameEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public ResourceLocation getEntityTexture(Entity a) {
        return null;
    }

    public void doRender(Entity a, double a1, double a2, double a3, float a4, float a5) {
    }

    public void bindEntityTexture(ShulkerBoxEntity a) {
    }

    public void doRender(ShulkerBoxEntity a, double a1, double a2, double a3, float a4, float a5) {
    }

    public boolean bindEntityTexture(SparkEntity spark) {
        return false;
    }

    public void render(SparkEntity spark, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void bindTexture(TextureLocation p0) {
    }

    public void bindTexture(Entity p0) {
    }

    public void renderEntity(Entity p0, int p1, int p2, int p3, int p4, float partialTicks) {
    }
}
