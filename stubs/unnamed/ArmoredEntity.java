// Stand-in for the game's ArmoredEntity: only the members the sources use.
package unnamed;

public class ArmoredEntity extends LivingState {
    public ArmoredEntity(World world) throws Throwable {
        super(world);
    }

    public int tailCounter;

    public float getClawLift(float partialTicks) {
        return 0;
    }

    public float getShieldLower(float partialTicks) {
        return 0;
    }

    public float getReloadProgress(float partialTicks) {
        return 0;
    }

    public boolean hasArmor() {
        return false;
    }

    public int getMobMode() {
        return 0;
    }

    public boolean isGrown() {
        return false;
    }

    public boolean hasChest() {
        return false;
    }

    public float getGrowthScale() {
        return 0;
    }

    public boolean isSneaking() {
        return false;
    }

    public Object rider;
}
