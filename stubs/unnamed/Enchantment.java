// Stand-in for the game's Enchantment: only the members the sources use.
package unnamed;

import java.util.List;

public class Enchantment {
    public Enchantment(Enchantment p0) {
    }

    public static Enchantment[] enchantmentsBookList;

    public static List<Enchantment> ENCHANTMENTS;

    public Type type;

    public static Enchantment AQUA_AFFINITY;

    public static Enchantment RESPIRATION;

    public static Enchantment DEPTH_STRIDER;

    public static Enchantment KNOCKBACK;

    public static Enchantment SILK_TOUCH;

    public static Enchantment LUCK_OF_THE_SEA;

    public static Enchantment LURE;

    public static Enchantment FIRE_ASPECT;

    public static Enchantment EFFICIENCY;

    public static Enchantment LOOTING;

    public static Enchantment FORTUNE;

    public int id;

    public static Enchantment THORNS;

    public static Enchantment INFINITY;

    public static Enchantment PUNCH;

    public static Enchantment POWER;

    public static Enchantment PROTECTION;

    public static Enchantment FEATHER_FALLING;

    public int getMinLevel() {
        return 0;
    }

    public int getMaxLevel() {
        return 0;
    }

    public static ById byId(short enchantmentIndex) {
        return null;
    }

    public int getMinId() {
        return 0;
    }

    public int getMaxId() {
        return 0;
    }

    public int getMinCost(int level) {
        return 0;
    }

    public int getMaxCost(int level) {
        return 0;
    }

    public static Enchantment getEnchantmentByID(int p0) {
        return null;
    }

    public static Enchantment fromTag(NbtTag p0) {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getName(int p0) {
        return null;
    }

    public int getId() {
        return 0;
    }

    public int getLevel() {
        return 0;
    }

    public int getWeight() {
        return 0;
    }

    public static Enchantment getEnchantmentById(short id) {
        return null;
    }

    public int getMinEnchantability(int k) {
        return 0;
    }

    public int getMaxEnchantability(int k) {
        return 0;
    }

    public static Enchantment getEnchantmentById(int k) {
        return null;
    }

    public float calcModifierLiving(int level, EnchantmentType target) {
        return 0;
    }

    public void onUserHurt(LivingEntity user, Entity stack, int level) {
    }

    public void onEntityDamaged(LivingEntity user, Entity stack, int level) {
    }

    public int calcModifierDamage(int level, DamageSource entity) {
        return 0;
    }

    public void setName(String p0) {
    }

    public boolean isApplicableTo(ItemStack enchantment) {
        return false;
    }

    public boolean canApply(ItemStack stack) {
        return false;
    }

    public static Enchantment DEFAULT;

    public Enchantment(int id, Rarity rarity, int weight, EnchantmentType p3) {
    }

    public Enchantment(int rarity, ResourceLocation type, int p2, Object emptyString2) {
    }

    public Enchantment(int minimalPower, ResourceLocation itemSlotType, int slots, EnchantmentTarget p3) {
    }

    public Enchantment(int weight, ResourceLocation rarity, int type, EnchantmentType p3) {
    }
}
