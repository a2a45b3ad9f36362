// Stand-in for the game's LivingState: only the members the sources use.
package unnamed;

public class LivingState extends LivingEntity {
    public LivingState(World world) throws Throwable {
        super(world);
    }

    public float headYaw;

    public float prevHeadYaw;

    public float bodyYaw;

    public float prevBodyYaw;

    public int prevLimbAngle;

    public int limbAngle;

    public float ticksExisted;
}
