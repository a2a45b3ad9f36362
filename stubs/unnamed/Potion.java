// Stand-in for the game's Potion: only the members the sources use.
package unnamed;

public class Potion {
    public static Potion MINING_FATIGUE;

    public int id;

    public static Potion[] potionTypes;

    public Potion(int id, ResourceLocation iconResource, boolean badEffect, int color) {
    }

    public void onRemove(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
    }

    public boolean hasStatusIcon() {
        return false;
    }

    public int getStatusIconIndex() {
        return 0;
    }

    public static String getDurationString(PotionEffect potionEffect) {
        return null;
    }

    public void onApply(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
    }

    public String getName() {
        return null;
    }

    public static Potion NAUSEA;

    public static Potion BLINDNESS;
}
