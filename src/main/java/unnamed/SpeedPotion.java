/*
 * Defines a potion that raises an entity's walk speed while active. onApply adds 4 times
 * (amplifier + 1) and onRemove subtracts the same amount, so the entity returns to its earlier
 * speed only if both calls get the same amplifier. Construction fails once the clock passes a
 * fixed instant.
 */
package unnamed;

import java.util.Date;

public class SpeedPotion extends Potion
{
    public SpeedPotion(int id, ResourceLocation iconResource, boolean badEffect, int color) {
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

    @Override
    public void onRemove(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Amplifier 0 takes away 4 and amplifier 2 takes away 12, undoing exactly what onApply
        // added for that level.
        entity.setWalkSpeed(entity.getWalkSpeed() - (4 * (amplifier + 1)));
        super.onRemove(entity, attributeMap, amplifier);
    }

    @Override
    public void onApply(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Adds before the parent call; repeated applies without a matching remove stack the bonus.
        entity.setWalkSpeed(entity.getWalkSpeed() + (4 * (amplifier + 1)));
        super.onApply(entity, attributeMap, amplifier);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
