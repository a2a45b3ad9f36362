// Stand-in for the game's BaseModel: only the members the sources use.
package unnamed;

public class BaseModel {
    public float swingProgress;

    public static BaseModel FACING;

    public static BaseModel LOGGER;

    public static ModelPart CONNECTABLE_PREDICATE;

    public BaseModel(float modelSize, float p1, int p2, int p3) {
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    }

    public float rotateAngleY;

    public float rotationPointY;

    public float rotateAngleX;
}
