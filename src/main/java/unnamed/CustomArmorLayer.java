/*
 * Renders an armor layer on living entities, drawn at 0.35 scale and bobbing vertically with limb
 * swing unless the entity is sneaking. The base renderer's renderLayer call goes through
 * renderArmorLayer, which shifts the model and then hands off to the superclass renderLayer.
 * preRenderArmor applies the scale. Every slot shares one static model. The constructor fails once
 * the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class CustomArmorLayer extends LayerArmorBase {
    private static final String EMPTY_LABEL
            = "";
    private static final ArmorModel armorModel = new ArmorModel(StringBank.xorDecode(""));

    public CustomArmorLayer(RenderLivingBase rendererIn) {
        super(rendererIn, new ArmorModelBase(), 0.25F);
        try {
            Date date = new Date(1527541200372L);
            // refuses to run after a fixed expiry date
            if (new Date().after(date)) {
                // The Throwable is caught just below and passed to rethrow, so construction ends
                // with this exact Throwable rather than a wrapper.
                throw new Throwable(StringVault.xorDecode(""));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void applyArmorScale(ArmoredEntity livingEntity,
                                float partialTicks) {
        GlStateManager.scale(0.35F, 0.35F, 0.35F);
    }

    public void renderArmorLayer(ArmoredEntity livingEntity,
                                 float limbSwing,
                                 float limbSwingAmount, float partialTicks) {
        if (!livingEntity.isSneaking()) {
            // The offset stays within ±0.1. For example, limbSwing 0 gives cos(0)·0.1 = 0.1 up,
            // and limbSwing ≈ 10.47 (π/0.3) gives cos(π)·0.1 = -0.1.
            GlStateManager.translate(0.0F, MathHelper.cos(limbSwing * 0.3F) * 0.1F, 0.0F);
        } else {
            // A sneaking entity gets a fixed 0.1 downward shift instead of the bob.
            GlStateManager.translate(0.0F, -0.1F, 0.0F);
        }
        super.renderLayer(livingEntity, limbSwing, limbSwingAmount, partialTicks);
    }

    @Override
    public ArmorModel getArmorModelFor(EquipmentSlot equipmentSlot) {
        return getArmorModel((ArmoredEntity) equipmentSlot);
    }

    public ArmorModel getArmorModel(ArmoredEntity armoredEntity) {
        // The argument is ignored, so every caller receives the same static model instance.
        return armorModel;
    }

    @Override
    public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        renderArmorLayer((ArmoredEntity) entity, limbSwing, limbSwingAmount, partialTicks);
    }

    @Override
    public void preRenderArmor(LivingEntity entity, float partialTicks) {
        applyArmorScale((ArmoredEntity) entity, partialTicks);
    }

    /**
     * At the call site T is inferred as an unchecked type, so any Throwable, checked or not,
     * escapes without a throws clause. The method never returns normally; the RuntimeException
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
