// Stand-in for the game's Creeper: only the members the sources use.
package unnamed;

public class Creeper extends LivingEntity {
    public Creeper(World world) throws Throwable {
        super(world);
    }

    public boolean isCharging() {
        return false;
    }
}
