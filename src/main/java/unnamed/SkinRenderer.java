/*
 * Living-entity renderer that draws every target with one fixed texture, a model built at scale 0,
 * a shadow size of 0.5 and one extra layer added at construction. renderEntity, renderHand and
 * renderModel each cast their argument and pass into updateState. updateState tells the model
 * whether the target has an entity before handing off to the parent's renderModel. Construction
 * fails after a fixed instant.
 */
package unnamed;

import java.util.Date;

public class SkinRenderer extends LivingRenderer {

    /**
     * Built once when the class loads and shared by all instances.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(ResourceNames.decode(""));
    private static final String EMPTY = "";

    public ResourceLocation getTexture(SkinRenderTarget entity) {
        return SkinRenderer.TEXTURE;
    }

    public SkinRenderer(RenderManager renderManager) {
        super(renderManager, new SkinModel(0.0f), 0.5f);
        try {
            this.addLayer(new SkinRendererTarget(this));
            // Stops working after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(RenderTexts.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void renderEntity(EntityLivingBase entity, double x, double y, double z, float pitch, float partialTicks) {
        // A non-SkinRenderTarget argument fails here with a ClassCastException.
        this.updateState((SkinRenderTarget) entity, x, y, z, pitch, partialTicks);
    }

    @Override
    public void renderHand(Entity entity, double x, double y, double z, float pitch, float partialTicks) {
        this.updateState((SkinRenderTarget) entity, x, y, z, pitch, partialTicks);
    }

    @Override
    public void renderShadow(EntityLivingBase entity, float partialTicks) {
        this.setBrightness((SkinRenderTarget) entity, partialTicks);
    }

    @Override
    public void renderModel(EntityLiving entity, double x, double y, double z, float pitch, float partialTicks) {
        this.updateState((SkinRenderTarget) entity, x, y, z, pitch, partialTicks);
    }

    @Override
    public void setOffset() {
        // Raises the model by 0.1875, which is 3/16 of a block.
        GlStateManager.translate(0.0f, 0.1875f, 0.0f);
    }

    public void setBrightness(SkinRenderTarget entity, float partialTicks) {
        // Scales uniformly to 15/16, so the size does not depend on the entity.
        GlStateManager.scale(0.9375f, 0.9375f, 0.9375f);
    }

    /**
     * Sets the model's flag from whether getEntity() is non-null before drawing.
     */
    public void updateState(SkinRenderTarget target, double x, double y, double z, float pitch, float partialTicks) {
        ((SkinModel) this.target).hasModel = (target.getEntity() != null);
        // Calls the parent's method directly; calling this.renderModel would loop back into
        // updateState.
        super.renderModel(target, x, y, z, pitch, partialTicks);
    }

    @Override
    public ResourceLocation getSkinLocation(Entity target) {
        // The skin is the same fixed texture.
        return this.getTexture((SkinRenderTarget) target);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
