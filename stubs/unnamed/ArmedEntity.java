// Stand-in for the game's ArmedEntity: only the members the sources use.
package unnamed;

public class ArmedEntity extends LivingEntity {
    public ArmedEntity(World world) throws Throwable {
        super(world);
    }

    public boolean isChargingBow() {
        return false;
    }

    public boolean isBlocking() {
        return false;
    }

    public boolean isHoldingCrossbow() {
        return false;
    }
}
