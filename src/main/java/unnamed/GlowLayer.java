/*
 * Draws an extra additive pass of a living entity's main model with one fixed texture and a fixed
 * lightmap value, touching only pixels whose depth equals what is already drawn. The render entry
 * point casts its entity and forwards to doRender, which sets GL state, draws the model, and then
 * restores blending, alpha testing and the depth test. Building the layer throws once the clock
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class GlowLayer extends LayerRenderer
{
    /**
     * Owning renderer; each pass takes its texture binding, main model and rotation step from it.
     */
    private final RenderLivingBase renderer;
    private static final String ALT_PREFIX;
    private static final ResourceLocation TEXTURE;

    public void doRender(final LivingEntityModel uuid, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.renderer.bindTexture(GlowLayer.TEXTURE);
        GlStateManager.enableBlend();
        GlStateManager.disableAlpha();
        // Factors of 1 and 1 (GL_ONE, GL_ONE) add the layer's colour onto the pixels already drawn
        // instead of replacing them.
        GlStateManager.blendFunc(1, 1);
        GlStateManager.disableLighting();
        // 514 is GL_EQUAL, so only fragments at exactly the stored depth are drawn; 515
        // (GL_LEQUAL) is set again at the end.
        GlStateManager.depthFunc(514);
        final int i = 61680;
        // Splits the packed value into two lightmap coordinates: 61680 is below 65536, so j =
        // 61680 and k = 0.
        final int j = i % 65536;
        final int k = i / 65536;
        OpenGlHelper.setLightmap(OpenGlHelper.LIGHTMAP_UNIT, j / 1.0f, k / 1.0f);
        GlStateManager.enableLighting();
        GlStateManager.color(1.0f, 1.0f, 1.0f, 1.0f);
        if (Config.isShaders()) {
            Shaders.beginGlow();
        }
        this.renderer.getMainModel().render(uuid, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.renderer.applyRotations(uuid, partialTicks);
        GlStateManager.disableBlend();
        GlStateManager.enableAlpha();
        GlStateManager.depthFunc(515);
    }

    @Override
    public boolean isVisible() {
        // Reports false for every entity.
        return false;
    }

    public GlowLayer(final RenderLivingBase rendererIn) {
        this.renderer = rendererIn;
        // Compared against the current time on every construction, so creating the layer fails
        // after that instant.
        final Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable(MessageDecoder.decodeString(GlowLayer.ALT_PREFIX)));
        }
    }

    @Override
    public void render(final LivingEntity entity, final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.doRender((LivingEntityModel)entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ALT_PREFIX = "";
        TEXTURE = new ResourceLocation(ResourcePathDecoder.decodeString(GlowLayer.ALT_PREFIX));
    }
}
