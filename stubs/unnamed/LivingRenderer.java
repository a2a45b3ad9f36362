// Stand-in for the game's LivingRenderer: only the members the sources use.
package unnamed;

public class LivingRenderer extends TextureBinder {
    public RenderManager renderManager;

    public float shadowSize;

    public LivingRenderer(RenderManager renderManager, PlayerModel p1, float p2) {
    }

    public LivingRenderer(RenderDispatcher dispatcher, AbstractRegistry model, float p2) {
    }

    public LivingRenderer(RenderManager renderManager, Model p1, float p2) {
    }

    public LivingRenderer(RenderManager renderManager, SkinModel p1, float p2) {
    }

    public LivingRenderer(RenderManager renderManager) {
    }

    public LivingRenderer(ModelHolder model, Entity entity, float shadowSize) {
    }

    public SlotList getLayer(LivingEntity entity) {
        return null;
    }

    public void addLayer(LayerModel layer) {
    }

    public LivingRenderer(EffectConfig p0, Transform p1, float p2) {
    }

    public EffectState resolve(Entity p0) {
        return null;
    }

    public void update(EffectTarget p0, float p1) {
    }

    public ModelBase getMainModel() {
        return null;
    }

    public void transformBlock() {
    }

    public void addLayer(HeldItemLayer p0) {
    }

    public void addLayer(ArmorLayer p0) {
    }

    public void addLayer(HeadLayer p0) {
    }

    public void addLayer(CapeLayer p0) {
    }

    public void addLayer(ElytraLayer p0) {
    }

    public void renderShadow(LivingBase entity, double x, double y, double z) {
    }

    public void doRender(LivingEntity entity, double x, double d2, double z, float rotationYaw, float partialTicks) {
    }

    public void renderObjective(LivingEntity entity, String s, double x, double y, double z, int p5) {
    }

    public RenderManager getRenderManager() {
        return null;
    }

    public void renderName(LivingEntity entity, double x, double y, double z, String name, float partialTicks, double distance) {
    }

    public void applySneakOffset() {
    }

    public void transformForSleep(LivingBase entity, float x, float y, float z) {
    }

    public void transformForSleep(LivingEntity entity, float x, float y, float z) {
    }

    public void renderShadow(LivingEntity entitylivingbaseIn, double x, double y, double z) {
    }

    public void renderEntity(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks) {
    }

    public void doRender(LivingBase livingBase, double x, double y, double z, float rotationYaw, float partialTicks) {
    }

    public void preRenderCallback(LivingBase entitylivingbaseIn, float partialTickTime) {
    }

    public void renderName(Entity entity, double x, double y, double z, String name, float partialTicks, double distance) {
    }

    public PoseInfo getPoseInfo(Entity entity) {
        return null;
    }

    public void setFacing(EntityLivingBase entity, float partialTicks) {
    }

    public ResourcePath getSlots(Entity part) {
        return null;
    }

    public void resetState() {
    }

    public void addPart(LayerRenderer p0) {
    }

    public void preRenderCallback(EntityLivingBase entity, float partialTicks) {
    }

    public void drawEntity(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void drawLiving(EntityLiving entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public ResourceLocation getEntityTexture(Entity entity) {
        return null;
    }

    public void drawRider(EntityLivingBase entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void drawLiving(LivingEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void addLayer(SkinRendererTarget p0) {
    }

    public void renderEntity(EntityLivingBase entity, double x, double y, double z, float pitch, float partialTicks) {
    }

    public void renderHand(Entity entity, double x, double y, double z, float pitch, float partialTicks) {
    }

    public void renderShadow(EntityLivingBase entity, float partialTicks) {
    }

    public void renderModel(EntityLiving entity, double x, double y, double z, float pitch, float partialTicks) {
    }

    public void setOffset() {
    }

    public void renderModel(SkinRenderTarget target, double x, double y, double z, float pitch, float partialTicks) {
    }

    public ResourceLocation getSkinLocation(Entity target) {
        return null;
    }

    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void renderArmor(VillagerEntity entity) {
    }

    public void doRender(VillagerEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    public void addLayer(ModelPartLayer p0) {
    }

    public Object target;

    public int getBedRotation(LivingEntity entity) {
        return 0;
    }
}
