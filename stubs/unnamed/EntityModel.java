// Stand-in for the game's EntityModel: only the members the sources use.
package unnamed;

public class EntityModel {
    public static ModelRenderer EMPTY_TEXT;

    public ModelRenderer armPose;

    public static ModelRenderer POWERED;

    public ModelRenderer isAiming;

    public static ModelRenderer EMPTY_STRING;

    public static ModelRenderer CONNECTABLE_PREDICATE;

    public EntityModel(int p0, float p1) {
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    }

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
    }

    public void setLivingAnimations(EntityBase a, float a1, float a2, float partialTicks) {
    }

    public void render(ShulkerBoxEntity a, float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public void render(VillagerEntity entity, float p1, float p2, float p3, float p4, float p5, float p6) {
    }

    public EntityModel() {
    }
}
