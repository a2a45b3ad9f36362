// Stand-in for the game's BaseHumanoidModel: only the members the sources use.
package unnamed;

public class BaseHumanoidModel {
    public static boolean POWERED;

    public static ModelPart FACING;

    public static ModelPart LOGGER;

    public ModelPart authFailureReason;

    public ModelPart rightLeg;

    public BaseHumanoidModel(float inflate, float p1, int p2, int p3) {
    }

    public void renderArmor(float swing, float swingAmount, float age, float headYaw, float headPitch, float scale, ModelContext context) {
    }

    public void setupAnim(EntityContext entity, float swing, float swingAmount, float partialTick) {
    }
}
