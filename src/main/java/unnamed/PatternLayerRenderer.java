/*
 * Draws an entity's model a second time with one fixed texture, additive blending and a
 * full-bright lightmap. render casts its entity and forwards to renderLayer, which sets GL state,
 * draws, and then restores the matrix and blending. The texture is built once in the static
 * initializer.
 */
package unnamed;

import java.util.Date;

public class PatternLayerRenderer extends LayerRenderer
{
    private static final String EMPTY_SKIN = "";
    private static final ResourceId TEXTURE;
    /**
     * Supplies both the model that is drawn and the skin update applied after drawing.
     */
    private final ModelHolder model;
    
    public PatternLayerRenderer(final ModelHolder model) {
        this.model = model;
        // Refuses to construct once a fixed date has passed
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw sneakyThrow(new Throwable(TextStrings.decode("")));
        }
    }
    
    public void renderLayer(final LivingEntityState entity, final float swing, final float swingAmount, final float delta, final float age, final float yaw, final float pitch, final float scale) {
        this.model.bindTexture(PatternLayerRenderer.TEXTURE);
        GlStateManager.pushMatrix();
        GlStateManager.enableBlend();
        // Factor 1 for both source and destination (GL_ONE, GL_ONE) adds this layer's colour onto
        // what is already drawn.
        GlStateManager.blendFunc(1, 1);
        GlStateManager.disableAlpha();
        if (entity.isInvisible()) {
            GlStateManager.setAlpha(false);
        }
        else {
            GlStateManager.setAlpha(true);
        }
        final int lightmapCoords = 61680;
        // 61680 % 65536 is 61680 and 61680 / 65536 is 0 in integer division, so the lightmap gets
        // 61680.0 and 0.0.
        LightmapUtil.setLightmap(LightmapUtil.LIGHTMAP, lightmapCoords % 65536 / 1.0f, lightmapCoords / 65536 / 1.0f);
        GlStateManager.color4f();
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
        if (RenderOptions.isFancy()) {
            RenderState.flush();
        }
        this.model.getModel().render(entity, swing, swingAmount, age, yaw, pitch, scale);
        this.model.setSkin(entity, delta);
        // The matrix pushed at the start is popped before blending is switched off.
        GlStateManager.popMatrix();
        GlStateManager.disableBlend();
    }
    
    @Override
    public void render(final LivingEntity entity, final float swing, final float swingAmount, final float delta, final float age, final float yaw, final float pitch, final float scale) {
        // The cast throws ClassCastException for any entity that is not a LivingEntityState.
        this.renderLayer((LivingEntityState)entity, swing, swingAmount, delta, age, yaw, pitch, scale);
    }
    
    @Override
    public boolean isVisible() {
        return false;
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    static {
        TEXTURE = new ResourceId(ResourceStrings.decode(""));
    }
    
    }
