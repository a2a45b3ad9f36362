// Stand-in for the game's EntityState: only the members the sources use.
package unnamed;

public class EntityState extends LivingEntity {
    public EntityState(World world) throws Throwable {
        super(world);
    }

    public CarriedBlockState getCarriedBlockState() {
        return null;
    }

    public boolean isScreaming() {
        return false;
    }
}
