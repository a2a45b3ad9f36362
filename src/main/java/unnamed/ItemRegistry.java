/*
 * Builds a static catalogue of registered entries and four slot arrays that map numeric ids to
 * entries. The static initializer creates the shared lists, registers a fixed set of named entries
 * and allocates the arrays, so all of it exists before init() runs. init() then fills each array
 * in its own pass, indexed by id. Every pass skips items that have no registry key and ends with
 * mergeVariants, which makes each variant id share the entry of its base id. After the four
 * passes, init() starts Bootstrap and EntityRegistry.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItemRegistry
{

    public static Item EMPTY_ITEM;
    public static RegistryEntry primaryEntry;
    public static RegistryEntry toolEntry;
    public static RegistryEntry blockEntry;
    public static RegistryEntry stoneEntry;
    public static RegistryEntry oreEntry;
    public static RegistryEntry logEntry;
    public static RegistryEntry leafEntry;
    public static RegistryEntry plankEntry;
    public static RegistryEntry dirtEntry;
    public static RegistryEntry sandEntry;
    public static RegistryEntry gravelEntry;
    public static RegistryEntry glassEntry;
    public static RegistryEntry torchEntry;
    public static RegistryEntry woolEntry;
    public static RegistryEntry furnaceEntry;
    public static RegistryEntry coalEntry;
    public static RegistryEntry ironEntry;
    public static RegistryEntry goldEntry;
    public static RegistryEntry diamondEntry;
    public static RegistryEntry cobbleEntry;
    public static RegistryEntry wallEntry;
    public static RegistryEntry redstoneEntry;
    public static RegistryEntry craftingEntry;
    public static RegistryEntry chestEntry;
    public static RegistryEntry brickEntry;
    public static RegistryEntry secondaryEntry;
    public static RegistryEntry bookEntry;
    public static RegistryEntry allEntries;
    /**
     * Filled by registerBlockEntries and indexed by Items.idOf, so every valid id it sees must be
     * below 4096 or the store throws ArrayIndexOutOfBoundsException.
     */
    public static final RegistryEntry[] slots;
    /**
     * Filled by registerCraftedEntries and indexed by Item.indexOf, which must stay below 32000;
     * the same bound holds for tabSlots and hiddenSlots.
     */
    public static final RegistryEntry[] searchSlots;
    public static final RegistryEntry[] tabSlots;
    public static final RegistryEntry[] hiddenSlots;
    /**
     * mergeSlots removes a displaced variant entry from this list, as it does from itemList and
     * removedItems.
     */
    public static List allItems;
    public static List removedItems;
    /**
     * Gets only non-block items from registerItemEntries, and mergeSlots never removes from it, so
     * a merged-away variant stays listed here.
     */
    public static List creativeItems;
    /**
     * Read by getEntry by exact name; a missing name gives null.
     */
    public static Map entriesByName = Maps.newHashMap();
    private static final String EMPTY = "";
    /**
     * Gets each entry stored in slots by registerBlockEntries, less any that mergeSlots later
     * displaces.
     */
    public static List itemList;

    // Folds each variant's slot into the slot of its base block.
    private static void mergeVariants(final RegistryEntry[] array) {
       mergeSlots(array, ItemConstants.firstVariant, ItemConstants.firstBase);
       mergeSlots(array, ItemConstants.secondVariant, ItemConstants.secondBase);
       mergeSlots(array, ItemConstants.thirdVariant, ItemConstants.thirdBase);
       mergeSlots(array, ItemConstants.fourthVariant, ItemConstants.fourthBase);
       mergeSlots(array, ItemConstants.fifthVariant, ItemConstants.fifthBase);
       mergeSlots(array, ItemConstants.sixthVariant, ItemConstants.sixthBase);
       mergeSlots(array, ItemConstants.seventhVariant, ItemConstants.seventhBase);
       mergeSlots(array, ItemConstants.eighthVariant, ItemConstants.eighthBase);
       mergeSlots(array, ItemConstants.ninthVariant, ItemConstants.ninthBase);
       mergeSlots(array, ItemConstants.tenthVariant, ItemConstants.tenthBase);
       mergeSlots(array, ItemConstants.eleventhVariant, ItemConstants.eleventhBase);
       mergeSlots(array, ItemConstants.twelfthVariant, ItemConstants.twelfthBase);
       mergeSlots(array, ItemConstants.thirteenthVariant, ItemConstants.thirteenthBase);
       mergeSlots(array, ItemConstants.fourteenthVariant, ItemConstants.thirteenthBase);
    }
    
    /**
     * Returns null when the egg's entity id has no name. Otherwise it registers and returns an
     * entry whose key is a prefix plus that name, and whose ItemName wraps a second ItemName built
     * from prefix, name and suffix.
     */
    public static RegistryEntry createEggEntry(final EntityRegistry.EntityEggInfo eggInfo) {
        final String name;
        if ((name = EntityRegistry.nameOf(eggInfo.id)) == null) {
            return null;
        }
        return new RegistryEntry((new StringBuilder(Text.decode(""))).append(name).toString(), new ItemName(Messages.decode(""), new ItemName((new StringBuilder(Text.decode(""))).append(name).append(Messages.decode("")).toString()))).register();
    }
    
    /**
     * Makes the source id's slot agree with the target id's slot. With source A and target null,
     * the target gets A and both hold A. With source A and target B, A is dropped from the three
     * lists and the source becomes B. With source null, the source simply takes the target's
     * value, null included.
     */
    private static void mergeSlots(final RegistryEntry[] array, final Items source, final Items target) {
        final int indexOf = Items.idOf(source);
        final int indexOf2 = Items.idOf(target);
        // A target that is already filled takes precedence, so the source entry, not the target
        // entry, is the one discarded.
        if (array[indexOf] != null && array[indexOf2] == null) {
            array[indexOf2] = array[indexOf];
            return;
        }
        // List.remove drops only the first equal element, so an entry added more than once keeps
        // its other copies.
        ItemRegistry.allItems.remove(array[indexOf]);
        ItemRegistry.itemList.remove(array[indexOf]);
        ItemRegistry.removedItems.remove(array[indexOf]);
        array[indexOf] = array[indexOf2];
    }
    // Refuses to construct after a fixed expiry date.
    public ItemRegistry() throws Throwable {
        // Compares the current system clock with a fixed millisecond timestamp on every
        // construction.
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            // Throws a plain Throwable, not an Exception, so any code that constructs this class
            // must catch or declare Throwable.
            throw new Throwable(Text.decode(""));
        }
    }
    /**
     * Works like createEggEntry, returning null for an unnamed entity id, but takes its prefix and
     * suffix strings from the other decode source.
     */
    public static RegistryEntry createSecondaryEggEntry(final EntityRegistry.EntityEggInfo eggInfo) {
        final String name;
        if ((name = EntityRegistry.nameOf(eggInfo.id)) == null) {
            return null;
        }
        return new RegistryEntry((new StringBuilder(Messages.decode(""))).append(name).toString(), new ItemName(Text.decode(""), new ItemName((new StringBuilder(Messages.decode(""))).append(name).append(Text.decode("")).toString()))).register();
    }
    /**
     * Meant to run once: a second call rebuilds the arrays and appends duplicate entries to
     * itemList and creativeItems. The four passes write to separate arrays, and Bootstrap and
     * EntityRegistry start only after all of them are filled.
     */
    public static void init() {
        registerBlockEntries();
        registerItemEntries();
        registerHiddenItems();
        registerCraftedEntries();
        Bootstrap.init();
        EntityRegistry.init();
    }
    static {
        // The lists are created before any entry below is built and registered.
        allItems = Lists.newArrayList();
        ItemRegistry.removedItems = Lists.newArrayList();
        ItemRegistry.creativeItems = Lists.newArrayList();
        itemList = Lists.newArrayList();
        // Entries from here through diamondEntry are marked optional. Some of them take a unit
        // from RegistryEntry and some don't.
        primaryEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).setOptional().register();
        toolEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.distanceUnit).setOptional().register();
        blockEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.distanceUnit).setOptional().register();
        stoneEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        oreEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        logEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        plankEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        dirtEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        sandEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        glassEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        torchEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        woolEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        furnaceEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        coalEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        ironEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.standardUnit).setOptional().register();
        goldEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).setOptional().register();
        diamondEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).setOptional().register();
        // Entries from here on are not marked optional; gravelEntry and leafEntry alone carry a
        // unit.
        gravelEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.tenthsUnit).register();
        leafEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode("")), RegistryEntry.tenthsUnit).register();
        craftingEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        cobbleEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        wallEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        redstoneEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        brickEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        chestEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        bookEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        secondaryEntry = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        allEntries = new BasicEntry(Text.decode(""), new ItemName(Messages.decode(""))).register();
        // Each array starts all null; a slot stays null unless a pass or mergeVariants fills it.
        slots = new RegistryEntry[4096];
        searchSlots = new RegistryEntry[32000];
        tabSlots = new RegistryEntry[32000];
        hiddenSlots = new RegistryEntry[32000];
    }
    // Collects every item produced by a recipe or a furnace.
    private static void registerCraftedEntries() {
        // The set drops an item that appears both as a recipe source and as a block type, so it
        // gets one entry in searchSlots.
        final HashSet hashSet = Sets.newHashSet();
        for (final Entry entry : (List<Entry>) Registry.getEntries().getList()) {
            // An entry with no source adds nothing here, but a source whose item is null still
            // adds null, which the loop below skips.
            if (entry.getSource() != null) {
                hashSet.add(entry.getSource().getItem());
            }
        }
        final Iterator iterator = Blocks.getRegistry().getMap().values().iterator();
        while (iterator.hasNext()) {
            final ItemType itemType = (ItemType) iterator.next();
            hashSet.add(itemType.getItem());
        }
        // A HashSet gives no defined order, so the order in which these entries are registered is
        // not fixed.
        for (final Item item : (HashSet<Item>) hashSet) {
            if (item == null) {
                continue;
            }
            final int indexOf = Item.indexOf(item);
            String keyName;
            if ((keyName = getKeyName(item)) == null) {
                continue;
            }
            // A later item with the same index replaces the earlier slot value, but the earlier
            // entry has still been registered.
            ItemRegistry.searchSlots[indexOf] = new ItemEntry(Messages.decode(""), keyName, new ItemName(Text.decode(""), new ItemType(item).build()), item).register();
        }
        mergeVariants(ItemRegistry.searchSlots);
    }
    /**
     * Returns the item's registry key with each colon made a dot, so a key "a:b" yields "a.b"; an
     * item without a key gives null, and every caller skips such items.
     */
    private static String getKeyName(final Item item) {
        final ItemKey itemKey;
        if ((itemKey = (ItemKey) Item.registry.getKey(item)) != null) {
            return itemKey.toString().replace(':', '.');
        }
        return null;
    }
    public static RegistryEntry getEntry(final String s) {
        return (RegistryEntry) ItemRegistry.entriesByName.get(s);
    }
    /**
     * Always returns null, whatever the name.
     */
    public static EntityEntry getByName(final String s) {
        return null;
    }
    /**
     * Gives every keyed item a slot in tabSlots, block items included.
     */
    private static void registerItemEntries() {
        for (final Item item : Item.registry) {
            if (item == null) {
                continue;
            }
            final int indexOf = Item.indexOf(item);
            String keyName;
            if ((keyName = getKeyName(item)) == null) {
                continue;
            }
            ItemRegistry.tabSlots[indexOf] = new ItemEntry(Messages.decode(""), keyName, new ItemName(Text.decode(""), new ItemType(item).build()), item).register();
            // Block items keep their tab slot but are left out of creativeItems.
            if (item instanceof BlockItem) {
                continue;
            }
            ItemRegistry.creativeItems.add((ItemEntry)ItemRegistry.tabSlots[indexOf]);
        }
        // The merge runs after creativeItems is filled, so it cannot affect what that list holds.
        mergeVariants(ItemRegistry.tabSlots);
    }
    /**
     * Walks the Items registry rather than the Item registry, so the slot index comes from
     * Items.idOf and not from Item.indexOf.
     */
    private static void registerBlockEntries() {
        for (final Items items : Items.registry) {
            final Item such;
            // An Items value with no matching Item is skipped before its key or validity is
            // checked.
            if ((such = Item.find(items)) == null) {
                continue;
            }
            final int indexOf = Items.idOf(items);
            String keyName;
            // Entries with no key and Items values that report invalid are both skipped, so
            // neither lands in slots or itemList.
            if ((keyName = getKeyName(such)) == null || !items.isValid()) {
                continue;
            }
            ItemRegistry.slots[indexOf] = new ItemEntry(Text.decode(""), keyName, new ItemName(Messages.decode(""), new ItemType(items).build()), such).register();
            // Added before mergeVariants runs, which lets mergeSlots take a displaced variant back
            // out of itemList.
            ItemRegistry.itemList.add((ItemEntry)ItemRegistry.slots[indexOf]);
        }
        mergeVariants(ItemRegistry.slots);
    }
    /**
     * Registers only hidden items; the key check comes first, so a hidden item without a key is
     * also left out.
     */
    private static void registerHiddenItems() {
        for (final Item item : Item.registry) {
            if (item == null) {
                continue;
            }
            final int indexOf = Item.indexOf(item);
            String keyName;
            if ((keyName = getKeyName(item)) == null) {
                continue;
            }
            if (!item.isHidden()) {
                continue;
            }
            ItemRegistry.hiddenSlots[indexOf] = new ItemEntry(Messages.decode(""), keyName, new ItemName(Text.decode(""), new ItemType(item).build()), item).register();
        }
        // The merge runs on hiddenSlots as on the other arrays, so a variant id can point to a
        // hidden base entry even when the variant item itself is not hidden.
        mergeVariants(ItemRegistry.hiddenSlots);
    }
}
