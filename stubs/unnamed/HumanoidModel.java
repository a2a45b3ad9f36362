// Stand-in for the game's HumanoidModel: only the members the sources use.
package unnamed;

public class HumanoidModel {
    public void setAngles(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void renderModel(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    }

    public void applyTransform(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
    }

    public ModelPart leftArm;

    public ModelPart rightArm;

    public ModelPart leftLeg;

    public ModelPart rightLeg;

    public boolean sneaking;

    public ModelPart head;

    public ModelPart hat;

    public HumanoidModel(float f, int p1, int p2) {
    }

    public void setRotationAngles(float f, float f2, float f3, float f4, float f5, float f6, Entity entity) {
    }

    public void render(Entity entity, float f, float f2, float f3, float f4, float f5, float f6) {
    }

    public void renderAll(float f) {
    }

    public HumanoidModel() {
    }
}
