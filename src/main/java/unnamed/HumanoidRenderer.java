/*
 * Draws a living entity at double size, shrinks it slightly while it is hurt, and swaps to a hurt
 * texture in a blinking pattern. The three draw overrides all route into renderModel, which marks
 * the model visible before handing off to the superclass. preRenderCallback applies the
 * hurt-dependent scale. getEntityTexture chooses between two textures that are built once in the
 * static initializer and shared by every instance. The constructor attaches an armor layer.
 */
package unnamed;

import java.util.Date;

public class HumanoidRenderer extends LivingRenderer
{
    private static final ResourceLocation slots;
    private static final ResourceLocation hurtTexture;
    @Override
    public void preRenderCallback(final EntityLivingBase entity, final float partialTicks) {
        this.applyHurtScale((LivingEntity)entity, partialTicks);
    }

    @Override
    public void drawEntity(final Entity entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.renderModel((LivingEntity)entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public void drawLiving(final EntityLiving entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.renderModel((LivingEntity)entity, x, y, z, entityYaw, partialTicks);
    }

    public void applyHurtScale(final LivingEntity entity, final float partialTicks) {
        float scale = 2.0f;
        final int hurtTime = entity.getHurtTime();
        if (hurtTime > 0) {
            // The scale eases back toward 2 as hurtTime counts down: hurtTime 110 with
            // partialTicks 0 subtracts 110 / 220 * 0.5 = 0.25, giving 1.75.
            scale -= (hurtTime - partialTicks) / 220.0f * 0.5f;
        }
        GlState.scale(scale, scale, scale);
    }

    @Override
    public ResourceLocation getEntityTexture(final Entity entity) {
        return this.getTexture((LivingEntity)entity);
    }

    public ResourceLocation getTexture(final LivingEntity entity) {
        final int hurtTime = entity.getHurtTime();
        // Above 80 ticks the hurt texture always shows. From 80 down it alternates in runs of five
        // ticks: hurtTime 1 to 4 gives quotient 0 and shows the hurt texture, 5 to 9 gives 1 and
        // shows the normal one, and 10 to 14 shows the hurt one again.
        if (hurtTime > 0 && (hurtTime > 80 || hurtTime / 5 % 2 != 1)) {
            return HumanoidRenderer.hurtTexture;
        }
        return HumanoidRenderer.slots;
    }

    public HumanoidRenderer(final RenderManager renderManager) {
        super(renderManager, new Model(0.0f), 1.0f);
        try {
            // The armor layer is added inside the try, so any throwable raised here leaves the
            // constructor unchecked through rethrow.
            this.addLayer(new ArmorLayer(this));
            // Refuses to work after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(StringDecoder.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void drawRider(final EntityLivingBase entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        this.renderModel((LivingEntity)entity, x, y, z, entityYaw, partialTicks);
    }

    public void renderModel(final LivingEntity entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        // Visibility is set before super.drawLiving so the parts are already switched on when the
        // superclass draws them.
        ModelVisibility.setVisibility(entity, true);
        super.drawLiving(entity, x, y, z, entityYaw, partialTicks);
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        slots = new ResourceLocation(StringDecryptor.decryptString(""));
        hurtTexture = new ResourceLocation(StringDecoder.decode(""));
    }
}
