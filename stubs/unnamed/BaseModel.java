// Stand-in for the game's BaseModel: only the members the sources use.
package unnamed;

public class BaseModel {
    public float swingProgress;

    public static BaseModel FACING;

    public static BaseModel LOGGER;

    public static ModelPart CONNECTABLE_PREDICATE;

    public BaseModel(float modelSize, float p1, int p2, int p3) {
    }

    public void applyScale(float scale) {
    }

    public int green;

    public int DEFAULT_SUFFIX;

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    }

    public float rotateAngleY;

    public float rotationPointY;

    public float rotateAngleX;

    public boolean isChild;

    public ModelPart hat;

    public ModelPart body;

    public ModelPart leftArm;

    public ModelPart rightArm;

    public ModelPart leftLeg;

    public ModelPart rightLeg;

    public ModelPart head;

    public BaseModel() {
    }

    public void render(RenderState renderState, float f, float f2, float f3, float f4, float f5, float f6) {
    }

    public void addTexture(String p0, int p1, int p2) {
    }

    public void setLivingAnimations(LivingEntityState livingEntityState, float f, float f2, float f3) {
    }

    public void setAngles(float f, float f2, float f3, float f4, float f5, float f6, RenderState renderState) {
    }

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }
}
