// Stand-in for the game's RenderManager: only the members the sources use.
package unnamed;

public class RenderManager {
    public TextureManager textureManager;

    public int playerViewY;

    public float viewYaw;

    public float viewPitch;

    public World world;

    public GameSettings options;

    public void setViewYaw(float p0) {
    }

    public void setRenderShadow(boolean p0) {
    }

    public void renderEntity(Entity player, double p1, double p2, double p3, float p4, float p5) {
    }

    public void renderEntity(Model model, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void setRenderPosition(double x, double y, double z) {
    }

    public FontRenderer getFontRenderer() {
        return null;
    }

    public boolean isRenderShadow() {
        return false;
    }

    public LivingEntity cameraEntity;

    public float authenticated;

    public double getDistanceToCamera(double posX, double posY, double posZ) {
        return 0;
    }

    public Guardian viewer;

    public int playerViewX;

    public double renderPosX;

    public double renderPosY;

    public double renderPosZ;

    public EntityRenderer getEntityRenderObject(Entity p0) {
        return null;
    }
}
