// Stand-in for the game's HumanoidModel: only the members the sources use.
package unnamed;

public class HumanoidModel {
    public void setAngles(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void renderModel(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    }

    public void applyTransform(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
    }
}
