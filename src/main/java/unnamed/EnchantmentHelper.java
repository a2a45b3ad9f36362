/*
 * Reads enchantment entries from item stacks and turns them into levels, summed bonuses or hurt
 * and damage callbacks, and also rolls random enchantments for an item. Each entry is a compound
 * tag in the stack's enchantment list, holding an id under the key s and a level under the decoded
 * key. The four modifier objects are single static instances: a caller sets their public fields,
 * runs applyModifier over one or more stacks, then reads the fields back, so concurrent calls
 * would mix their state. Random enchanting goes from getEnchantmentsForLevel through
 * buildEnchantments to addRandomEnchantment, which writes the picks onto the stack.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class EnchantmentHelper {

    /**
     * Used only by getRandomLevel; the other random methods take the caller's Random.
     */
    private static final Random random = new Random();
    private static final String s = "";
    /**
     * Each modifier is one shared instance, built in the static initializer below, except
     * damageModifier, which is built inline.
     */
    private static final HurtIterator hurtIterator;
    private static final DamageIterator damageIterator;
    private static final ModifierLiving livingModifier;
    private static final ModifierDamage damageModifier = new ModifierDamage(null);

    // Refuses construction once the fixed expiry date has passed
    public EnchantmentHelper() throws Throwable {
        // Only the current clock is compared with this fixed millisecond timestamp; the static
        // methods never run this constructor, so they work without any instance.
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(NioStartupStrings.decode(s));
        }
    }

    public static int getRandomLevel(ItemStack[] items, DamageSource source) {
        // The total must be reset because the shared modifier keeps the previous call's sum.
        EnchantmentHelper.damageModifier.total = 0;
        EnchantmentHelper.damageModifier.entity = source;
        applyModifiers(EnchantmentHelper.damageModifier, items);
        // The sum is capped at 25, and the result is ceil(t/2) plus a draw from 0..floor(t/2), so
        // it lies in ceil(t/2)..t. For t = 7 this is 4 + nextInt(4), giving 4..7, and for t = 25
        // it gives 13..25.
        if (EnchantmentHelper.damageModifier.total > 25) EnchantmentHelper.damageModifier.total = 25;
        return (EnchantmentHelper.damageModifier.total + 1 >> 1) + EnchantmentHelper.random.nextInt((EnchantmentHelper.damageModifier.total >> 1) + 1);
    }

    /**
     * Fires damage callbacks for every enchantment on the user's inventory, then on the held item
     * as well when the user is a Player.
     */
    public static void applyDamageModifiers(LivingEntity user, Entity source) {
        EnchantmentHelper.damageIterator.user = user;
        EnchantmentHelper.damageIterator.stack = source;
        if (user != null) applyModifiers(EnchantmentHelper.damageIterator, user.getInventory());
        if ((Entity) user instanceof Player) applyModifier(EnchantmentHelper.damageIterator, user.getHeldItem());
    }

    /**
     * Sums calcModifierLiving over one stack's entries for the given type; a null stack or a stack
     * without a list yields 0.0.
     */
    public static float getFloatBonus(ItemStack stack, EnchantmentType type) {
        EnchantmentHelper.livingModifier.total = 0.0f;
        EnchantmentHelper.livingModifier.target = type;
        applyModifier(EnchantmentHelper.livingModifier, stack);
        return EnchantmentHelper.livingModifier.total;
    }

    /**
     * True when any inventory stack carries an aqua affinity entry with a level above 0.
     */
    public static boolean hasDefaultEnchantment(LivingEntity entity) {
        return getMaxLevel(Enchantment.AQUA_AFFINITY.id, entity.getInventory()) > 0;
    }

    /**
     * Gives the highest level across the whole inventory, or 0 when no stack has the entry.
     */
    public static int getRespiration(Entity entity) {
        return getMaxLevel(Enchantment.RESPIRATION.id, entity.getInventory());
    }

    public static int getDepthStrider(Entity entity) {
        return getMaxLevel(Enchantment.DEPTH_STRIDER.id, entity.getInventory());
    }

    /**
     * This getter and the ones after it read only the held item, returning the first matching
     * entry's level, or 0 when nothing is held or the entry is absent.
     */
    public static int getKnockback(LivingEntity user) {
        return getLevelFromNbt(Enchantment.KNOCKBACK.id, user.getHeldItem());
    }

    public static boolean hasSilkTouch(LivingEntity user) {
        return getLevelFromNbt(Enchantment.SILK_TOUCH.id, user.getHeldItem()) > 0;
    }

    public static int getLuckOfTheSea(EntityLivingBase user) {
        return getLevelFromNbt(Enchantment.LUCK_OF_THE_SEA.id, user.getHeldItem());
    }

    public static int getLure(EntityLivingBase user) {
        return getLevelFromNbt(Enchantment.LURE.id, user.getHeldItem());
    }

    public static int getFireAspect(LivingEntity user) {
        return getLevelFromNbt(Enchantment.FIRE_ASPECT.id, user.getHeldItem());
    }

    public static int getEfficiency(LivingEntity user) {
        return getLevelFromNbt(Enchantment.EFFICIENCY.id, user.getHeldItem());
    }

    public static int getLooting(LivingEntity user) {
        return getLevelFromNbt(Enchantment.LOOTING.id, user.getHeldItem());
    }

    public static int getFortune(LivingEntity user) {
        return getLevelFromNbt(Enchantment.FORTUNE.id, user.getHeldItem());
    }

    /**
     * A null stack or a missing list is skipped without error, so callers can pass empty slots.
     */
    private static void applyModifier(IModifier modifier, ItemStack stack) {
        if (stack != null) {
            NbtTagList list = stack.getEnchantmentTagList();
            if (list != null) {
                for (int i = 0; i < list.tagCount(); ++i) {
                    short id = list.getCompoundTagAt(i).getShort(s);
                    short level = list.getCompoundTagAt(i).getShort(StringDecoder.decode(s));
                    // Ids that resolve to no registered Enchantment are skipped, so apply never
                    // receives a null enchantment.
                    if (Enchantment.getEnchantmentById(id) != null) modifier.apply(Enchantment.getEnchantmentById(id), level);
                }
            }
        }
    }

    /**
     * Null elements are fine because applyModifier skips them, but a null array throws on the
     * for-each.
     */
    private static void applyModifiers(IModifier modifier, ItemStack[] stacks) {
        for (ItemStack stack : stacks) {
            applyModifier(modifier, stack);
        }
    }

    /**
     * Sets the shared hurt modifier, runs it over the user's inventory, then over the user's held
     * item when the attacker is a Player.
     */
    public static void applyUserModifiers(LivingEntity user, Entity attacker) {
        EnchantmentHelper.hurtIterator.stack = attacker;
        EnchantmentHelper.hurtIterator.user = user;
        if (user != null) applyModifiers(EnchantmentHelper.hurtIterator, user.getInventory());
        if (attacker instanceof Player) applyModifier(EnchantmentHelper.hurtIterator, user.getHeldItem());
    }

    /**
     * Returns the level of the first entry whose id matches; later duplicates are ignored. The
     * stored short is widened to int, and the result is 0 for a null stack, a missing list or no
     * match.
     */
    public static int getLevelFromNbt(int eid, ItemStack stack) {
        if (stack == null) return 0;
        NbtTagList list = stack.getEnchantmentTagList();
        if (list == null) return 0;
        for (int i = 0; i < list.tagCount(); ++i) {
            short id = list.getCompoundTagAt(i).getShort(s);
            short level = list.getCompoundTagAt(i).getShort(NioStartupStrings.decode(s));
            if (id == eid) return level;
        }
        return 0;
    }

    /**
     * Returns the first inventory stack, in array order, with a positive level of the enchantment,
     * or null when none has one.
     */
    public static ItemStack getEquipped(Enchantment enchantment, LivingEntity user) {
        for (ItemStack stack : user.getInventory()) {
            if (getLevelFromNbt(enchantment.id, stack) > 0) return stack;
        }
        return null;
    }

    /**
     * A null array gives 0, and since max starts at 0, negative stored levels never win.
     */
    public static int getMaxLevel(int enchantmentId, ItemStack[] stacks) {
        if (stacks == null) return 0;
        int max = 0;
        for (ItemStack stack : stacks) {
            int curLevel = getLevelFromNbt(enchantmentId, stack);
            if (curLevel > max) max = curLevel;
        }
        return max;
    }

    /**
     * The result is 0 for an item with no enchantability. With power capped at 15, i is 1..8 plus
     * power/2 plus 0..power; at power 15 that is 8..30, so level 0 gives 2..10, level 1 gives
     * 6..21, and any other level always gives 30.
     */
    public static int getEnchantmentCost(Random rand, int level, int power, ItemStack stack) {
        if (stack.getItem().getItemEnchantability() <= 0) return 0;
        if (power > 15) power = 15;
        int i = rand.nextInt(8) + 1 + (power >> 1) + rand.nextInt(power + 1);
        if (level == 0) return Math.max(i / 3, 1);
        if (level == 1) return i * 2 / 3 + 1;
        return Math.max(i, power * 2);
    }

    /**
     * A plain book is switched to an enchanted book before anything is added, and its picks go
     * through Items.ENCHANTED_BOOK instead of the stack's own tags. The same stack is returned,
     * and when no picks come back only the book switch happens.
     */
    public static ItemStack addRandomEnchantment(Random rand, ItemStack stack, int power) {
        List<EnchantmentData> data = buildEnchantments(rand, stack, power);
        final boolean flag = stack.getItem() == Items.BOOK;
        if (flag) stack.setItem(Items.ENCHANTED_BOOK);
        if (data != null) {
            for (EnchantmentData data1 : data) {
                if (flag) {
                    Items.ENCHANTED_BOOK.addEnchantment(stack, data1);
                } else {
                    stack.addEnchantment(data1.POWERED, data1.level);
                }
            }
        }
        return stack;
    }

    /**
     * Returns null for an unenchantable item or when nothing fits. Example: enchantability 10 and
     * power 30 give k = 5, then k = 1..5, l = 31..35, and with l = 31 and f = 0.1 the rounded
     * level j1 is (int)(34.1 + 0.5) = 34.
     */
    public static List buildEnchantments(Random rand, ItemStack stack, int power) {
        int i = stack.getItem().getItemEnchantability();
        if (i <= 0) return null;
        int k = i / 2;
        k = 1 + rand.nextInt((k >> 1) + 1) + rand.nextInt((k >> 1) + 1);
        int l = k + power;
        float f = (rand.nextFloat() + rand.nextFloat() - 1.0f) * 0.15f;
        int j1 = (int) (l * (1.0f + f) + 0.5f);
        if (j1 < 1) j1 = 1;
        ArrayList list = null;
        Map map = getEnchantmentsForLevel(j1, stack);
        if (map != null && !map.isEmpty()) {
            // The first pick is drawn from all candidates through WeightedRandom.getRandomItem.
            EnchantmentData data = (EnchantmentData) WeightedRandom.getRandomItem(rand, map.values());
            if (data != null) {
                list = Lists.newArrayList();
                // Another round runs while nextInt(50) is at most j1, and j1 halves after each
                // round. For j1 = 34 the first extra round runs with chance 35/50, the next 18/50
                // and the next 9/50; from 49 up the first extra round always runs.
                for (list.add(data); rand.nextInt(50) <= j1; j1 >>= 1) {
                    Iterator iterator = map.keySet().iterator();
                    while (iterator.hasNext()) {
                        Integer integer = (Integer) iterator.next();
                        boolean flag1 = true;
                        // An id stays only if every enchantment already picked can apply together
                        // with it; otherwise it is removed from the candidate map for good.
                        for (Object list1 : list) {
                            if (!((EnchantmentData) list1).POWERED.canApplyTogether(Enchantment.getEnchantmentById(integer))) {
                                flag1 = false;
                                break;
                            }
                        }
                        if (!flag1) {
                            iterator.remove();
                        }
                    }
                    // If every candidate has been removed, no pick is added, but the loop still
                    // ends only when the random check fails.
                    if (!map.isEmpty()) {
                        list.add((EnchantmentData) WeightedRandom.getRandomItem(rand, map.values()));
                    }
                }
            }
        }
        return list;
    }

    /**
     * Plain books accept every enchantment type. The map is keyed by id, so when several levels of
     * one enchantment fit, the highest matching level overwrites the lower ones. When nothing fits
     * the result is null rather than an empty map, which is why buildEnchantments checks for both.
     */
    public static Map getEnchantmentsForLevel(int level, ItemStack stack) {
        final Item item = stack.getItem();
        HashMap<Integer, EnchantmentData> hashmap = null;
        final boolean flag = stack.getItem() == Items.BOOK;
        for (Enchantment enchantment : Enchantment.ENCHANTMENTS) {
            if (enchantment != null && (enchantment.type.canEnchantItem(item) || flag)) {
                for (int k = enchantment.getMinLevel(); k <= enchantment.getMaxLevel(); ++k) {
                    if (level >= enchantment.getMinEnchantability(k) && level <= enchantment.getMaxEnchantability(k)) {
                        if (hashmap == null) {
                            hashmap = Maps.newHashMap();
                        }
                        hashmap.put(enchantment.id, new EnchantmentData(enchantment, k));
                    }
                }
            }
        }
        return hashmap;
    }

    /**
     * Rebuilds the stack's enchantment list from an id-to-level map. Keys must be Integer and
     * values must unbox to int, or the casts throw.
     */
    public static void setEnchantments(Map enchantmentMap, ItemStack stack) {
        NbtTagList list = new NbtTagList();
        for (int k : (Set<Integer>)enchantmentMap.keySet()) {
            Enchantment enchantment = Enchantment.getEnchantmentById(k);
            // Unknown ids are dropped and produce neither a tag nor a book entry.
            if (enchantment == null) continue;
            NbtTag componenttagcompound = new NbtCompound();
            componenttagcompound.setShort(s, (short)k);
            componenttagcompound.setShort(StringDecoder.decode(s), (short)((int) enchantmentMap.get(k)));
            list.appendTag(componenttagcompound);
            // Enchanted books get each entry through Items.ENCHANTED_BOOK.addEnchantment, and the
            // built list is never stored on them.
            if (stack.getItem() != Items.ENCHANTED_BOOK) continue;
            Items.ENCHANTED_BOOK.addEnchantment(stack, new EnchantmentData(enchantment, (int) enchantmentMap.get(k)));
        }
        if (list.tagCount() > 0) {
            if (stack.getItem() != Items.ENCHANTED_BOOK) {
                stack.setTagInfo(NioStartupStrings.decode(s), list);
            }
        } else if (stack.hasTagCompound()) {
            stack.getTagCompound().removeTag(StringDecoder.decode(s));
        }
    }

    /**
     * Returns an insertion-ordered id-to-level map that is never null. A duplicate id keeps its
     * first position but takes the later level. Enchanted books are read through
     * Items.ENCHANTED_BOOK.getEnchantments instead of the stack's list.
     */
    public static Map getEnchantments(ItemStack stack) {
        LinkedHashMap<Integer, Integer> map = Maps.newLinkedHashMap();
        NbtTagList list = (stack.getItem() == Items.ENCHANTED_BOOK) ? (NbtTagList) Items.ENCHANTED_BOOK.getEnchantments(stack) : stack.getEnchantmentTagList();
        if (list != null) {
            for (int i = 0; i < list.tagCount(); ++i) {
                final short id = list.getCompoundTagAt(i).getShort(s);
                final short level = list.getCompoundTagAt(i).getShort(NioStartupStrings.decode(s));
                map.put((int) id, (int) level);
            }
        }
        return map;
    }

    static {
        // A throw from any of these constructors, such as the timestamp check, makes class
        // initialization fail, and every static method of EnchantmentHelper fails after that.
        livingModifier = new ModifierLiving(null);
        hurtIterator = new HurtIterator(null);
        damageIterator = new DamageIterator(null);
    }

    /**
     * Adds up float living bonuses for the target type; getFloatBonus resets and reads the fields.
     */
    static final class ModifierLiving implements IModifier
    {
        private static final String s = "";
        public EnchantmentType target;
        public float total;

        public ModifierLiving(Object ignored) {
            // Chaining to the private constructor means the timestamp check runs twice for each
            // instance.
            this();
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                // sneakyThrow itself throws, so this throw is never reached; it only lets the
                // catch block end in a throw.
                throw sneakyThrow(thrown);
            }
        }

        private ModifierLiving() {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void apply(Enchantment enchantment, int level) {
            total += enchantment.calcModifierLiving(level, target);
        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards each entry to onUserHurt with the user and the other entity set by
     * applyUserModifiers; the field named stack holds that entity.
     */
    static final class HurtIterator implements IModifier
    {
        private static final String s = "";
        public Entity stack;
        public LivingEntity user;

        private HurtIterator() {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void apply(Enchantment enchantment, int level) {
            enchantment.onUserHurt(user, stack, level);
        }

        public HurtIterator(Object ignored) {
            this();
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Forwards each entry to onEntityDamaged with the fields set by applyDamageModifiers.
     */
    static final class DamageIterator implements IModifier
    {
        private static final String s = "";
        public Entity stack;
        public LivingEntity user;

        public DamageIterator(Object ignored) {
            this();
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public void apply(Enchantment enchantment, int level) {
            enchantment.onEntityDamaged(user, stack, level);
        }

        private DamageIterator() {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sums calcModifierDamage as an int for the current DamageSource; getRandomLevel resets, caps
     * and reads the total.
     */
    static final class ModifierDamage implements IModifier
    {
        private static final String s = "";
        public DamageSource entity;
        public int total;

        @Override
        public void apply(Enchantment enchantment, int level) {
            total += enchantment.calcModifierDamage(level, entity);
        }

        public ModifierDamage(Object ignored) {
            this();
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private ModifierDamage() {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Called once for each entry that resolves to a registered enchantment, with the stored short
     * level widened to int.
     */
    interface IModifier
    {
        void apply(Enchantment enchantment, int level);
    }
}
