// Stand-in for the game's ArmorEntity: only the members the sources use.
package unnamed;

public class ArmorEntity extends LivingEntity {
    public ArmorEntity(World world) throws Throwable {
        super(world);
    }

    public float prevRotationYaw;

    public float prevRotationPitch;

    public boolean isPowered() {
        return false;
    }
}
