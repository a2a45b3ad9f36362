// Stand-in for the game's CreatureEntity: only the members the sources use.
package unnamed;

public class CreatureEntity extends MobEntity {
    public float rotationYaw;

    public float getAIMoveSpeed() {
        return 0;
    }

    public JumpControl getJumpControl() {
        return null;
    }
}
