// Stand-in for the game's EntityMoveHelper: only the members the sources use.
package unnamed;

public class EntityMoveHelper {
    public double speed;

    public boolean update;

    public Entity entity;

    public boolean action;

    public double x;

    public double y;

    public double z;

    public EntityMoveHelper(SlimeEntity p0) {
    }

    public EntityMoveHelper(Guardian p0) {
    }

    public void onUpdateMoveHelper() {
    }

    public float limitAngle(float rotationYaw, float turnSpeed, float p2) {
        return 0;
    }
}
