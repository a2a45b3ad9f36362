/*
 * Decides whether an encounter happens at a coordinate and builds it. A probability read from the
 * config map at construction, 0.004 unless configured, gates rollChance, which also needs a second
 * random draw below the larger absolute coordinate. Both constructors throw once the clock is past
 * a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public class EncounterChance extends EncounterRule {
    private static final String DEFAULT_KEY = "";
    private double chance = 0.004;

    public EncounterChance(Map config) {
        for (Map.Entry entry : (Set<Map.Entry>) config.entrySet()) {
            if (entry.getKey().equals(RuleStrings.decode(""))) {
                chance = MathUtil.parseDouble((String) entry.getValue(), chance);
            }
        }
        {
            // Refuses to run after a fixed date.
            Date trial = new Date(1527541200372L);
            if (new Date().after(trial))
                throw sneakyThrow(new Throwable(EncounterStrings.decode("")));
        }
    }
    public EncounterChance() {
        {
            Date trial = new Date(1527541200372L);
            if (new Date().after(trial))
                throw sneakyThrow(new Throwable(RuleStrings.decode("")));
        }
    }

    @Override
    public String getLabel() {
        return EncounterStrings.decode("");
    }

    @Override
    public boolean rollChance(int x, int y) {
        // Both draws must pass. At x = 10, y = -30 the bound is 30, so nextInt(80) must land below
        // 30; at the origin it would need to be below 0.
        if (ALT_PREFIX.nextDouble() < chance && ALT_PREFIX.nextInt(80) < Math.max(Math.abs(x), Math.abs(y))) {
            return true;
        }
        return false;
    }

    @Override
    public Encounter createEncounter(int x, int y) {
        return new RollEncounter(context, ALT_PREFIX, x, y);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
