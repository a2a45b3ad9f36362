// Stand-in for the game's LayerArmorBase: only the members the sources use.
package unnamed;

public class LayerArmorBase {
    public ModelBiped DEFAULT;

    public ModelBiped config;

    public LayerArmorBase(LivingRenderer renderer) {
    }

    public void init() {
    }

    public void render(Model model, int id) {
    }

    public LayerArmorBase(RenderLivingBase rendererIn, ArmorModelBase p1, float p2) {
    }

    public void renderLayer(ArmoredEntity livingEntity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public ArmorModel getArmorModelFor(EquipmentSlot equipmentSlot) {
        return null;
    }

    public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void preRenderArmor(LivingEntity entity, float partialTicks) {
    }
}
