/*
 * Defines a growable block whose crop and seed are both EntityTypes.CHICKEN_ID. On top of the
 * normal drops, a fully grown block can add a rare drop when level.peer is false.
 */
package unnamed;

import java.util.Date;

public class SpecialMob extends BaseMob
{
    private static final String EMPTY_LABEL = "";
    
    public SpecialMob() {
        try {
            // Refuses to run after a fixed date
            Date now = new Date(1527541200372L);
            Date present = new Date();
            if (present.after(now)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public EntityType getCrop() {
        return EntityTypes.CHICKEN_ID;
    }
    
    @Override
    public EntityType getSeed() {
        return EntityTypes.CHICKEN_ID;
    }
    
    @Override
    public void dropWithChance(final World level, final Tick owner, final Spawner state, final float range, final int level_2) {
        super.dropWithChance(level, owner, state, range, level_2);
        // Short-circuiting means level.seed is drawn only when level.peer is false and AGE is at
        // least 7; a result of 0 from nextInt(50) adds one RARE_DROP.
        if (!level.peer && (int)state.getValue(AGE) >= 7 && level.seed.nextInt(50) == 0) {
            this.spawnDrop(level, owner, new Holder(EntityTypes.RARE_DROP));
        }
    }
    
    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
