// Stand-in for the game's LayerRenderer: only the members the sources use.
package unnamed;

import java.util.List;

public class LayerRenderer {
    public boolean initialized;

    public QueuedChunks queuedChunks;

    public Dispatcher dispatcher;

    public LayerRenderer(RenderManager renderManager, ModelBase model, float shadowSize) {
    }

    public LayerRenderer(CreeperRenderer creeperRendererIn, CreeperModel p1, float p2) {
    }

    public LayerRenderer(RenderManager renderManager) {
    }

    public void renderLayer(RenderLayer context) {
    }

    public void prepareChunk(RenderChunk it) {
    }

    public ResourceLocation getEntityTexture(Entity entity) {
        return null;
    }

    public void render(LivingEntityBase entity, float partialTicks) {
    }

    public void render(LivingEntity livingEntity, float partialTicks) {
    }

    public void preRender(LivingEntity entity, float partialTicks) {
    }

    public ChargeModel getEntityModel(Entity entity) {
        return null;
    }

    public void renderLayer(RenderableEntity entity, float partialTicks, Block state) {
    }

    public void renderLayer(LivingEntity entity, float partialTicks, Block state) {
    }

    public void init() {
    }

    public void render(BlockEntity entity, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    public void bindTexture(Tag p0) {
    }

    public void setTexture(OverlayLayer p0) {
    }

    public Texture getLayerTexture(Object source) {
        return null;
    }

    public void updateLayer(Object state, float progress) {
    }

    public int renderLayer(Object state, float partialTicks, float progress) {
        return 0;
    }

    public void renderWorld(MobEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderOverlay(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void renderStatus(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public float getOffset(LivingEntity entity, float partialTicks) {
        return 0;
    }

    public void renderWorld(StatusContext entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    public void addLayer(EntityLayer p0) {
    }

    public TextComponent getTextFor(Entity entity) {
        return null;
    }

    public LayerRenderer() {
    }

    public void render(Entity entity, float p1, float p2, float p3, float p4, float p5, float p6, float p7) {
    }

    public void render(LivingEntity entity, float p1, float p2, float p3, float p4, float p5, float p6, float p7) {
    }

    public boolean isVisible() {
        return false;
    }

    public LayerRenderer(Renderable creation, LayerModel p1, float p2) {
    }

    public Object innerModel;

    public Object outerModel;

    public void setRenderable(boolean p0) {
    }

    public void setLayerIndex(int p0) {
    }

    public String getTexturePath(ArmorLayerDefinition layer) {
        return null;
    }

    public void addLayers(LayerRenderer layerRenderer, RenderContext context, List layerList) {
    }

    public void render(LivingEntity entity, double x, double y, double z, float rotationYaw, float partialTicks) {
    }

    public TextureLocation getTextureLocation(LivingEntity entitylivingbaseIn) {
        return null;
    }

    public void applyModelTransform(ArmorEntity entity) {
    }

    public void setTextureSuffix(RenderContext p0) {
    }
}
