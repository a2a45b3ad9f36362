// Stand-in for the game's PlayerModel: only the members the sources use.
package unnamed;

public class PlayerModel extends ModelBase {
    public PlayerModel(float p0, boolean slots) {
    }

    public static PlayerModel CONNECTABLE_PREDICATE;

    public Body body;

    public Authenticated authenticated;

    public Head head;

    public LeftArm leftArm;

    public RightArm rightArm;

    public LeftLeg leftLeg;

    public int swingProgress;

    public boolean aiming;

    public boolean sneaking;

    public int armPose;

    public float armAngle;

    public void setRenderArms(boolean p0) {
    }

    public void renderBox(float p0, float p1, float p2, float p3, float p4, float p5, LivingEntity entity) {
    }

    public void renderRightArmPart() {
    }

    public void renderLeftArmPart() {
    }

    public boolean visible;

    public Object getModel() {
        return null;
    }

    public void setArm(Arm p0) {
    }

    public void setScale(float p0) {
    }
}
