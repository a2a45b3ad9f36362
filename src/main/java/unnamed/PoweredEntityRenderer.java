/*
 * Draws an armor model as a layer over a living entity and picks one of two textures depending on
 * whether the entity is powered. Rendering interpolates yaw and pitch between the previous and
 * current tick by partialTicks, applies a flipped transform, draws the ArmorModel and then hands
 * off to the superclass render. The overridden render and getTextureLocation cast LivingEntity to
 * ArmorEntity, so they throw ClassCastException for any other entity. Creating the renderer throws
 * once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class PoweredEntityRenderer extends LayerRenderer
{
    /**
     * The texture for unpowered entities, assigned in the static block below.
     */
    private static final TextureLocation EMPTY_STRING;
    private static final String EMPTY_TEXT = "";
    private static final TextureLocation POWERED = new TextureLocation(StringCipher.unscramble(""));
    private final ArmorModel EMPTY_LABEL = new ArmorModel();


    static{
        EMPTY_STRING = new TextureLocation(TextHelper.xorTransform(""));
    }

    public TextureLocation getArmorTexture(ArmorEntity entity)
    {
        return entity.isPowered() ? POWERED : EMPTY_STRING;
    }

    @Override
	public void render(LivingEntity entity, double x, double y, double z, float rotationYaw, float partialTicks) {
        this.renderArmor((ArmorEntity)entity, x, y, z, rotationYaw, partialTicks);
    }

    public void renderArmor(ArmorEntity entity, double x, double y, double z, float rotationYaw, float partialTicks)
    {
        GlState.pushMatrix();
        GlState.pushAttributes();
        float f = this.lerpYaw(entity.prevRotationYaw, entity.rotationYaw, partialTicks);
        // Pitch is interpolated linearly without wrapping. For example, previous 10, current 20
        // and partialTicks 0.5 give 15.
        float f1 = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        GlState.translate((float)x, (float)y, (float)z);
        // 0.0625 is 1/16 and is passed as the model's last render argument.
        float f2 = 0.0625F;
        GlState.loadIdentity();
        // Negating X and Y flips both axes before the model is drawn.
        GlState.scale(-1.0F, -1.0F, 1.0F);
        GlState.setupState();
        this.applyModelTransform(entity);
        this.EMPTY_LABEL.render(entity, 0.0F, 0.0F, 0.0F, f, f1, f2);
        GlState.restoreState();
        super.render(entity, x, y, z, rotationYaw, partialTicks);
    }

    @Override
	public TextureLocation getTextureLocation(LivingEntity entitylivingbaseIn) {
        return this.getArmorTexture((ArmorEntity)entitylivingbaseIn);
    }

    private float lerpYaw(float prevYaw, float yaw, float partialTicks) {
        float f = yaw - prevYaw;

        // Wrap the difference into [-180, 180) so the interpolation takes the short way round.
        while( f < -180.0F) {
            f += 360.0F;
        }

        while (f >= 180.0F) {
            f -= 360.0F;
        }

        // For example, previous yaw 170 and yaw -170 give a difference of -340, which wraps to 20,
        // so partialTicks 0.5 yields 180 instead of swinging through 0.
        return prevYaw + partialTicks * f;
    }

    public PoweredEntityRenderer(RenderManager renderManager) throws Throwable
    {
        super(renderManager);

        // Refuses to run after a fixed expiry date.
        try {
            Date date = new Date(1527541200372L);

            if( new Date().after(date) ) throw new Throwable(StringCipher.unscramble(""));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the checked Throwable unchanged, because T is inferred as RuntimeException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
