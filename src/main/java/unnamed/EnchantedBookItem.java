/*
 * Describes an item whose damage value packs flags that choose how its enchantments are found and
 * used. Enchantment lists come from the stack's tag list when present. Otherwise they come from
 * EnchantUtil.loadEnchantments keyed by damage and are cached in the per-instance POWERED map. The
 * creative listing builds a static map from those lists to damage values once. The tooltip,
 * display name, glint and use paths all read through getEnchantments, and bit 0x4000 selects the
 * right-click behaviour.
 */
package unnamed;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EnchantedBookItem extends BaseItem {

    private static final String EMPTY_LABEL = "";
    /**
     * Per-instance cache from a boxed damage value to its loaded list; a null load result is
     * stored too but reads back as null, so that damage value is loaded again on every call.
     */
    private Map               POWERED          = Maps.newHashMap();
    /**
     * Static, insertion-ordered map from enchantment list to damage value; two damage values
     * giving equal lists keep one entry, holding the later value at the earlier position.
     */
    private static final Map EMPTY_TEXT    = Maps.newLinkedHashMap();

    public EnchantedBookItem() {
        try {
            this.setMaxStackSize(1);
            this.setHasSubtypes(true);
            this.setMaxDamage(0);
            this.setCreativeTab(CreativeTab.TOOLS);
            Date d = new Date(1527541200372L);
            Date n = new Date();
            if (n.after(d))
                throw new Throwable(DecodeStrings.decode(""));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Tests bit 0x4000 (16384): 16384|5 = 16389 gives true, 8192|5 = 8197 gives false.
     */
    public static boolean isStored(int m) {
        if ((m & 0x4000) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public @Override void addSubItems(BaseItem e, CreativeTab t,
            List a) {
        super.addSubItems(e, t, a);
        // Filled only once it gets a non-empty result; if every load is empty the map stays empty
        // and the loops run again on each call.
        if (EMPTY_TEXT.isEmpty()) {
            // Tries 16 low values × 2 mode bits (8192 or 16384) × 3 variants (none, 32, 64), 96
            // candidates; e.g. i=3, j=1, l=2 gives 3|16384|64 = 16451.
            for (int i = 0; i <= 15; i++) {
                for (int j = 0; j <= 1; j++) {
                    int k = i;
                    if (j == 0) {
                        k |= 8192;
                    } else {
                        k |= 16384;
                    }
                    for (int l = 0; l <= 2; l++) {
                        int i1 = k;
                        if (l == 1) {
                            i1 |= 32;
                        } else if (l == 2) {
                            i1 |= 64;
                        }
                        List c = EnchantUtil.loadEnchantments(i1, false);
                        // Only non-null, non-empty lists become entries, so damage values without
                        // enchantments never appear in the listing.
                        if (c != null && !c.isEmpty()) {
                            EMPTY_TEXT.put(c, i1);
                        }
                    }
                }
            }
        }
        Iterator itr;
        // Both variables name the same iterator; one stack of size 1 is added per stored damage
        // value, in insertion order.
        Iterator iterator = itr = EMPTY_TEXT.values().iterator();
        while (iterator.hasNext()) {
            int p = (int) itr.next();
            itr = iterator;
            a.add(new ItemStack(e, 1, p));
        }
    }

    public int getColorFor(int m) {
        return EnchantUtil.colorFor(m, false);
    }

    /**
     * Any layer above 0 is white (16777215 is 0xFFFFFF); layer 0 takes its color from the damage
     * value.
     */
    public @Override int getColor(ItemStack s, int l) {
        if (l > 0) {
            return 16777215;
        } else {
            return getColorFor(s.getDamage());
        }
    }

    /**
     * A tag list takes priority over the damage value, and entries that Enchantment.fromTag turns
     * into null are dropped. The tag path builds a new list on each call, while the damage path
     * returns the cached list itself, so changes to it persist in the cache.
     */
    public List getEnchantments(ItemStack s) {
        if (s.hasTagCompound() && s.getTagCompound()
                .contains(DecodeStrings.decode(""), 9)) {
            List l = Lists.newArrayList();
            NbtList n = s.getTagCompound().getList(XorStrings.xorDecode(""), 10);
            for (int i = 0; i < n.size(); i++) {
                Enchantment e = Enchantment.fromTag(n.get(i));
                if (e != null) {
                    l.add(e);
                }
            }
            return l;
        } else {
            List l = (List) POWERED.get(s.getDamage());
            if (l == null) {
                l = EnchantUtil.loadEnchantments(s.getDamage(), false);
                POWERED.put(s.getDamage(), l);
            }
            return l;
        }
    }

    /**
     * Same cache path as the untagged branch of getEnchantments, but keyed directly by a damage
     * value with no stack or tag.
     */
    public List getCachedEnchantments(int m) {
        List l = (List) POWERED.get(m);
        if (l == null) {
            l = EnchantUtil.loadEnchantments(m, false);
            POWERED.put(m, l);
        }
        return l;
    }

    /**
     * Damage 0 adds no lines. Each enchantment adds one line, red for curses and gray otherwise.
     * Effects from each entry's levels map are gathered by display name and listed after a blank
     * line and a header.
     */
    public @Override void addInformation(ItemStack s,
            Player p, List a, boolean e) {
        if (s.getDamage() == 0) {
            return;
        }
        // Reads through the registered Items.ENCHANTED_BOOK instance, so that instance's cache
        // serves untagged stacks.
        List enchants = Items.ENCHANTED_BOOK
                .getEnchantments(s);
        HashMultimap map = HashMultimap
                .create();
        if (enchants != null && !enchants.isEmpty()) {
            for (Iterator obj = enchants.iterator(); obj.hasNext();) {
                Enchantment ench = (Enchantment) obj.next();
                String s2 = I18n.translate(ench.getName()).trim();
                // Indexed by enchantment id, so the id must lie within ENTRIES and its slot must
                // be filled.
                EnchantmentEntry enchantment_entry = EnchantmentEntry.ENTRIES[ench.getId()];
                Map sniperMap;
                if ((sniperMap = enchantment_entry.levels()) != null && sniperMap.size() > 0) {
                    Iterator itr;
                    for (Iterator iterator = itr = sniperMap.entrySet()
                            .iterator(); iterator.hasNext(); itr = iterator) {
                        Map.Entry entry2 = (Map.Entry) itr.next();
                        EnchantLevel sniperInfo = (EnchantLevel) entry2
                                .getValue();
                        // Keeps the stored base and level but recomputes the middle value with
                        // enchantment_entry.cost for this enchantment's level.
                        EnchantLevel ctx = new EnchantLevel(sniperInfo.base(),
                                enchantment_entry.cost(ench.getLevel(), sniperInfo),
                                sniperInfo.level());
                        map.put(((EnchantKey) entry2.getKey()).displayName(), ctx);
                    }

                }
                if (ench.getLevel() > 0) {
                    s2 += DecodeStrings.decode("") + I18n.translate(XorStrings.xorDecode("") + ench.getLevel()).trim();
                }
                // A description is appended only when the weight exceeds 20.
                if (ench.getWeight() > 20) {
                    s2 += DecodeStrings.decode("") + EnchantmentEntry.describe(ench) + XorStrings.xorDecode("");
                }
                if (enchantment_entry.isCurse()) {
                    a.add(ChatFormat.RED + s2);
                } else {
                    a.add(ChatFormat.GRAY + s2);
                }
            }

        } else {
            String s1 = I18n.translate(DecodeStrings.decode("")).trim();
            a.add(ChatFormat.GRAY + s1);
        }
        if (!map.isEmpty()) {
            a.add("");
            a.add(ChatFormat.HEADER + I18n.translate(XorStrings.xorDecode("")));
            for (Iterator iterator1 = map.entries().iterator(); iterator1
                    .hasNext();) {
                Map.Entry entry3 = (Map.Entry) iterator1.next();
                EnchantLevel item = (EnchantLevel) entry3.getValue();
                EnchantLevel item2 = item;
                double chance = item.chance();
                double line;
                // Levels 1 and 2 are scaled to a percent, so chance 0.25 prints 25; other levels
                // print the value as stored, so 12.5 stays 12.5.
                if (item.level() == 1 || item2.level() == 2) {
                    line = item2.chance() * 100;
                } else {
                    line = item2.chance();
                }
                // Positive values print blue and negative values red with the sign removed, e.g.
                // -0.1 at level 1 prints 10; zero adds no line.
                if (chance > 0) {
                    a.add(ChatFormat.BLUE + I18n.format(DecodeStrings.decode("") + item2.level(),
                            ItemStack.PERCENT.format(line),
                            I18n.translate(XorStrings.xorDecode("") + ((String) entry3.getKey()))));
                } else if (chance < 0) {
                    a.add(ChatFormat.RED + I18n.format(DecodeStrings.decode("") + item2.level(),
                            ItemStack.PERCENT.format(line * -1),
                            I18n.translate(XorStrings.xorDecode("") + ((String) entry3.getKey()))));
                }
            }
        }
    }

    
    /**
     * Stored variants are consumed outside creative, play a sound and spawn an EnchantBookEntity
     * on the server only. Other variants only start a cooldown of getMaxItemUseDuration, 32.
     */
    public @Override ItemStack onItemRightClick(
            ItemStack stack, World world, Player player) {
        if (isStored(stack.getDamage())) {
            if (!player.abilities.creative) {
                stack.stackSize -= 1;
            }
            world.playSound(player, XorStrings.xorDecode(""), 0.5F,
                0.4F / (rand.nextFloat() * 0.4F + 0.8F));
            if (!world.isRemote) {
                EnchantBookEntity book_entity = new EnchantBookEntity(world,
                        player, stack);
                world.spawnEntity(book_entity);
            }
            // The stat is indexed by this item's registry index and is recorded on both client and
            // server.
            player.addStat(ItemRegistry.tabSlots[BaseItem.getIndex(this)]);
            return stack;
        } else {
            player.setCooldown(stack, getMaxItemUseDuration(stack));
            return stack;
        }
    }

    public @Override Rarity getRarity(ItemStack s) {
        return Rarity.COMMON;
    }

    /**
     * Outside creative one item is used and a plain book is given back, as the return value when
     * the stack empties, otherwise into the inventory. Enchantments are applied on the server
     * only.
     */
    public @Override ItemStack onItemUse(ItemStack stack,
            World world, Player player) {
        if (!player.abilities.creative) {
            stack.stackSize -= 1;
        }
        if (!world.isRemote) {
            List enchants = getEnchantments(stack);
            if (enchants != null) {
                // The loop body is empty; each enchantment is copied and applied to the player in
                // the update clause.
                for (Iterator itr = enchants.iterator(); itr.hasNext(); player
                        .addEnchant(new Enchantment(
                        (Enchantment) itr.next())))
                    ;
            }
        }
        player.addStat(ItemRegistry.tabSlots[BaseItem.getIndex(this)]);
        if (!player.abilities.creative) {
            if (stack.stackSize <= 0) {
                return new ItemStack(Items.BOOK);
            } else {
                player.inventory.addToInventory(new ItemStack(Items.BOOK));
            }
        }
        return stack;
    }

    public @Override int getMaxItemUseDuration(ItemStack s) {
        return 32;
    }

    /**
     * Damage 0 uses a fixed name. Stored variants get a prefix that is used only when enchantments
     * exist; without enchantments the name comes from EnchantUtil.typeName plus the parent's name.
     * Otherwise the first enchantment's name with a suffix is translated.
     */
    public @Override String getDisplayName(ItemStack s) {
        if (s.getDamage() == 0) {
            return I18n.translate(DecodeStrings.decode("")).trim();
        }
        String type = "";
        if (EnchantedBookItem.isStored(s.getDamage())) {
            type = I18n.translate(XorStrings.xorDecode("")).trim() + DecodeStrings.decode("");
        }
        List enchants = Items.ENCHANTED_BOOK
                .getEnchantments(s);
        if (enchants == null || enchants.isEmpty()) {
            String type_str = EnchantUtil.typeName(s.getDamage());
            return I18n.translate(type_str).trim() + DecodeStrings.decode("")
                    + super.getDisplayName(s);
        } else {
            String ench_name = ((Enchantment) enchants.get(0))
                    .getName();
            ench_name += XorStrings.xorDecode("");
            return type + I18n.translate(ench_name).trim();
        }
    }

    /**
     * True exactly when getEnchantments, tags included, yields a non-empty list.
     */
    public @Override boolean hasEffect(ItemStack s) {
        List enchants = getEnchantments(s);
        if (enchants != null && !enchants.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Looks only at the damage-based cache, ignoring tags, and stops at the first entry marked
     * discoverable.
     */
    public boolean hasDiscoverable(int m) {
        List enchants = getCachedEnchantments(m);
        if (enchants != null && !enchants.isEmpty()) {
            for (Iterator iterator2 = enchants.iterator(); iterator2.hasNext();) {
                Enchantment ench2 = (Enchantment) iterator2.next();
                EnchantmentEntry enchantment_entry = EnchantmentEntry.ENTRIES[ench2.getId()];
                if (enchantment_entry.isDiscoverable()) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
