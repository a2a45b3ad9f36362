/*
 * Defines two potion effects that act only when an effect is removed. ClampedPotion lowers health
 * to the maximum if it is left above it, and construction fails once the clock passes a fixed
 * instant.
 */
package unnamed;

import java.util.Date;

public class ClampedPotion extends Potion
{
    public ClampedPotion(int id, ResourceLocation iconResource, boolean badEffect, int color) {
        super(id, iconResource, badEffect, color);

        try {
            Date date = new Date(1527541200372L);

            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Remove Health Cap Clamping when potion effect wears off.
     */
    @Override
    public void onRemove(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // The check runs after the parent removal, so it compares health against whatever maximum
        // the parent call leaves.
        super.onRemove(entity, attributeMap, amplifier);

        // Health at or below the maximum is left untouched; for example 30 against a maximum of 20
        // becomes 20.
        if (entity.getHealth() > entity.getMaxHealth()) {
            entity.setHealth(entity.getMaxHealth());
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
