/*
 * Renders a VillagerEntity with one fixed texture and a VillagerModel. doRender hands off to
 * renderModel, which moves, turns and tilts the matrix by the entity's swing values, draws the
 * armour and the flipped model, then restores the matrix before the base render runs.
 * getEntityTexture and doRender cast their argument to VillagerEntity.
 */
package unnamed;

import java.util.Date;

public class VillagerRenderer extends LivingRenderer
{
    /**
     * The model is built with a 0.0F size argument and drawn in renderModel.
     */
    public EntityModel EMPTY_LABEL = new VillagerModel(0.0F);
    private static final ResourceLocation EMPTY_TEXT = new ResourceLocation(StringDecoder.decodeString(""));
    private static final String POWERED = "";

    public ResourceLocation getVillagerTexture(VillagerEntity entity)
    {
        // The entity is ignored, so every villager gets the same texture.
        return EMPTY_TEXT;
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        // Any entity that is not a VillagerEntity makes this cast throw ClassCastException.
        return getVillagerTexture((VillagerEntity) entity);
    }

    @Override 
    public void doRender(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) 
    {
        renderModel((VillagerEntity) entity, x, y, z, entityYaw, partialTicks);
    }
    public VillagerRenderer(RenderManager renderManager)
    {
        super(renderManager);
        this.shadowSize = 0.5F;
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable(StringCipher.decodeString("")));
        }
    }

    public void renderModel(VillagerEntity entity, double x, double y, double z, float entityYaw, float partialTicks) 
    {
        GlStateManager.pushMatrix();
        // The model is raised 0.25 above the entity position.
        GlStateManager.translate((float) x, (float) y + 0.25F, (float) z);
        // Rotating by 180 - yaw around Y turns the model to face the entity's heading.
        GlStateManager.rotate(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
        float f = entity.getSwingAmount() - partialTicks;
        float f1 = entity.getPrevSwing() - partialTicks;

        // f1 is clamped at zero, so the tilt below is never applied with a negative prev swing
        // value.
        if (f1 < 0.0F) {
            f1 = 0.0F;
        }

        if (f > 0.0F) {
            // Tilts about X. For example f = 0.5 and f1 = 1 give sin(0.5) * 0.5 / 10 ≈ 0.024 times
            // getRotation() degrees.
            GlStateManager.rotate(MathHelper.sin(f) * f * f1 / 10.0F * entity.getRotation(), 1.0F, 0.0F, 0.0F);
        }

        float f2 = 0.75F;
        GlStateManager.scale(0.75F, 0.75F, 0.75F);
        // The two scales cancel (0.75 * 1 / 0.75 = 1), so the net size stays unchanged.
        GlStateManager.scale(1.0F / f2, 1.0F / f2, 1.0F / f2);
        this.renderArmor(entity);
        // Armour is drawn before this flip of X and Y, which applies only to the model.
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        // 0.0625 is 1/16, the per-unit scale passed to the model.
        EMPTY_LABEL.render(entity, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        
        // The matrix is popped before the base render, so super.doRender runs without these
        // transforms.
        GlStateManager.popMatrix();
        super.doRender(entity, x, y, z, entityYaw, partialTicks);
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
