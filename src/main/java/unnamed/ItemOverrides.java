/*
 * Loads item override definitions from resource packs, indexes them into two static bucket tables,
 * and uses those tables at render time to swap item models, bind armor textures and draw
 * enchantment-style overlays. reloadAll clears the tables and reads a settings file. It then calls
 * loadFromResource for each resource pack from the last array index down to the first, and finally
 * for the default pack; each call merges its entries into the tables built so far and re-sorts
 * them. primaryBuckets is indexed by the ids in each entry's score array and serves remapGlyph,
 * bindOverrideTexture and refreshTextures. secondaryBuckets is indexed by the first value of each
 * enchantment tag pair and serves applyRenderMode and drawOverlay; every lookup returns nothing
 * until a reload has filled the tables.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ItemOverrides
{
    /**
     * Entries grouped by each positive value in their score array; a slot is null when no entry
     * uses that index, and the whole table is null when nothing was loaded.
     */
    private static OverrideProperties[][] primaryBuckets = null;
    /**
     * Entries with delay 2 grouped by every index from 0 to 255 that their skin range accepts.
     */
    private static OverrideProperties[][] secondaryBuckets = null;
    /**
     * Built lazily by getCodeTable on first use and kept for the life of the class.
     */
    private static Map codeTable;
    /**
     * Passed to updateModel for every delay 1 entry in refreshTextures.
     */
    private static ModelGenerator defaultState;
    /**
     * Equals 0x4000; buildProperties ORs it into each code in alternate mode, and 16384 | 63 gives
     * the 16447 stored there.
     */
    public static final int FLAG_BIT = 16384;
    public static final int SIX_BIT_MASK = 63;
    public static final String KEY_SUFFIX_A = "";
    public static final String KEY_SUFFIX_B = "";
    public static final String KEY_PREFIX_A = "";
    public static final String KEY_PREFIX_B = "";
    public static final String KEY_PREFIX_C = "";
    public static final String EMPTY_TEXT_A = "";
    /**
     * Defaults to true, is reset to true on every reload, and is then overwritten by the settings
     * file if that file is found.
     */
    private static boolean ready;
    private static final int[] EMPTY_INTS;
    /**
     * Returned by extractCharCodes when an item has no tags, so callers can test length instead of
     * null.
     */
    private static final int[][] EMPTY_GRID;
    
    static {
        ItemOverrides.codeTable = null;
        ItemOverrides.defaultState = new ModelGenerator();
        ItemOverrides.ready = true;
        EMPTY_INTS = new int[0];
        EMPTY_GRID = new int[0][];
    }
    
    public ItemOverrides() throws Throwable {
        // refuses to be constructed after a fixed cut-off date
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(StringVault.decode(""));
        }
    }
    
    /**
     * Both tables are cleared first, so when the feature is disabled they stay null and every
     * lookup method returns early.
     */
    public static void reloadAll(final TextureAtlas font) {
        ItemOverrides.primaryBuckets = null;
        ItemOverrides.secondaryBuckets = null;
        ItemOverrides.ready = true;
        if (ClientConfig.isItemOverridesEnabled()) {
            loadProperties(StringVault.decode(""));
            final AssetPack[] array;
            int length;
            // Packs are visited from the highest index down, and each load appends to the lists
            // already built, so an entry from an earlier-visited pack sits in the bucket before a
            // later one until sorting reorders them.
            for (array = ClientConfig.getResourcePacks(), length = array.length - 1; length >= 0; --length) {
                final AssetPack location = array[length];
                loadFromResource(font, location);
            }
            loadFromResource(font, ClientConfig.getDefaultPack());
            // loadFromResource leaves non-null arrays behind, so an empty table is turned back
            // into null here, which is the "nothing loaded" signal the render methods check.
            if (ItemOverrides.primaryBuckets.length <= 0) {
                ItemOverrides.primaryBuckets = null;
            }
            if (ItemOverrides.secondaryBuckets.length <= 0) {
                ItemOverrides.secondaryBuckets = null;
            }
        }
    }
    
    /**
     * A missing resource returns with ready left at true, and a missing key also yields true
     * through the default passed to parseBoolean; only I/O errors other than file-not-found are
     * printed.
     */
    private static void loadProperties(final String s) {
        try {
            final ResourcePath location = new ResourcePath(s);
            final InputStream stream;
            if ((stream = ClientConfig.getResourceStream(location)) == null) {
                return;
            }
            ClientConfig.log(StringVault.decode("") + s);
            final Properties properties = new Properties();
            properties.load(stream);
            stream.close();
            ItemOverrides.ready = ClientConfig.parseBoolean(properties.getProperty(StringTable.decode("")), true);
        }
        catch (FileNotFoundException ex) {}
        catch (IOException ex2) {
            ex2.printStackTrace();
        }
    }
    
    /**
     * Builds entries for one pack and merges them into both tables. It takes file names from the
     * pack listing plus the names of generated entries, sorts them so the load order is
     * alphabetical, and prefers a generated entry over reading a file of the same name. Each valid
     * entry gets its icons from the atlas and is then indexed into both tables.
     */
    private static void loadFromResource(final TextureAtlas font, final AssetPack location) {
        String[] array = ResourceLister.listFiles(location, StringVault.decode(""), "", (String[])null);
        final Map buildAllVariants;
        // Generated names are added to the listing so they go through the same loop as real files,
        // where the map lookup below supplies their entry.
        if ((buildAllVariants = buildAllVariants(location)).size() > 0) {
            final Set keySet;
            array = (String[])(Object)ClientConfig.concat(array, (String[])(Object)(keySet = buildAllVariants.keySet()).toArray(new String[keySet.size()]));
        }
        Arrays.sort(array);
        // The current tables are unpacked into mutable lists so this pack's entries are appended
        // after those of packs loaded earlier.
        final List listOfLists = toListOfLists(ItemOverrides.primaryBuckets);
        final List listOfLists2 = toListOfLists(ItemOverrides.secondaryBuckets);
        for (int length = array.length, i = 0; i < length; ++i) {
            final String[] array2;
            (array2 = new String[1])[0] = array[i];
            ClientConfig.log(StringTable.decode("") + array2[0]);
            try {
                OverrideProperties entry = null;
                if (buildAllVariants.containsKey(array2[0])) {
                    entry = (OverrideProperties)buildAllVariants.get(array2[0]);
                }
                if (entry == null) {
                    final InputStream stream;
                    // A name with no generated entry and no stream is warned about and skipped, so
                    // one missing file does not stop the rest.
                    if ((stream = location.getInputStream(new ResourcePath(array2[0]))) == null) {
                        ClientConfig.warn(StringVault.decode("") + array2[0]);
                        continue;
                    }
                    final Properties properties;
                    (properties = new Properties()).load(stream);
                    entry = new OverrideProperties(properties, array2[0]);
                }
                if (!entry.isValid(array2[0])) {
                    continue;
                }
                entry.updateIcons(font);
                indexEntries(entry, listOfLists);
                indexByVariant(entry, listOfLists2);
            }
            catch (FileNotFoundException ex) {
                ClientConfig.warn(StringTable.decode("") + array2[0]);
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
            }
        }
        // toSortedArrays orders each bucket with EntryOrderComparator, then the loops below sort
        // again with createComparator; object sorts in Arrays are stable, so the first order
        // survives only among entries the second comparator ties.
        ItemOverrides.primaryBuckets = toSortedArrays(listOfLists);
        ItemOverrides.secondaryBuckets = toSortedArrays(listOfLists2);
        final Comparator comparator = createComparator();
        for (int length2 = ItemOverrides.primaryBuckets.length, j = 0; j < length2; ++j) {
            final OverrideProperties[] array3;
            if ((array3 = ItemOverrides.primaryBuckets[j]) != null) {
                Arrays.sort(array3, comparator);
            }
        }
        for (int length3 = ItemOverrides.secondaryBuckets.length, k = 0; k < length3; ++k) {
            final OverrideProperties[] array4;
            if ((array4 = ItemOverrides.secondaryBuckets[k]) != null) {
                Arrays.sort(array4, comparator);
            }
        }
    }
    
    /**
     * The alternate map is added second, so when both maps produce the same key the alternate
     * entry replaces the plain one.
     */
    private static Map buildAllVariants(final AssetPack location) {
        final HashMap hashMap = new HashMap();
        hashMap.putAll(buildVariantMap(location, false));
        hashMap.putAll(buildVariantMap(location, true));
        return hashMap;
    }
    
    /**
     * Lists pack files whose paths start with one of two prefixes built around kind and end with
     * the single suffix, strips those affixes to get a bare name, and turns each accepted name
     * into an entry keyed by the path without its suffix. Names that buildProperties rejects
     * produce no entry.
     */
    private static Map buildVariantMap(final AssetPack source, final boolean alternate) {
        final HashMap<String, OverrideProperties> hashMap = new HashMap<String, OverrideProperties>();
        final String kind = alternate ? StringTable.decode("") : StringVault.decode("");
        final String[] array2;
        (array2 = new String[2])[0] = (StringTable.decode("") + kind);
        array2[1] = (StringVault.decode("") + kind);
        final String[] array3;
        (array3 = new String[1])[0] = "";
        final String[] paths;
        for (int length = (paths = ResourceLister.listFilesMatching(source, array2, array3)).length, i = 0; i < length; ++i) {
            final String path = paths[i];
            final Properties buildProperties;
            if ((buildProperties = buildProperties(TextUtil.stripAffixes(path, array2, array3), alternate, path)) != null) {
                final String substitute = TextUtil.stripSuffix(path, array3) + "";
                hashMap.put(substitute, new OverrideProperties(buildProperties, substitute));
            }
        }
        return hashMap;
    }
    
    /**
     * Returns null to skip names with either excluded ending. One special name in plain mode
     * yields properties for the plain item id. Any other name is looked up in the code table; an
     * unknown name is warned about and skipped, and a known one yields properties for the variant
     * item id holding its codes joined by a separator.
     */
    private static Properties buildProperties(final String s, final boolean alternate, final String substitute) {
        if (TextUtil.endsWithAny(s, new String[] { StringTable.decode(""), StringVault.decode("") })) {
            return null;
        }
        if (s.equals(StringTable.decode("")) && !alternate) {
            final int itemId = ItemKind.getId(ItemTypes.PLAIN_ITEM);
            final Properties properties;
            (properties = new Properties()).put("", StringVault.decode(""));
            properties.put("", "" + itemId);
            return properties;
        }
        final int itemId2 = ItemKind.getId(ItemTypes.VARIANT_ITEM);
        final int[] array;
        if ((array = (int[])getCodeTable().get(s)) == null) {
            ClientConfig.warn(StringTable.decode("") + substitute);
            return null;
        }
        final StringBuffer sb = new StringBuffer();
        for (int length = array.length, i = 0; i < length; ++i) {
            int n = array[i];
            // In alternate mode each code gets bit 0x4000; for a name mapped to quadOffsets(1) the
            // codes {1, 17, 33, 49} become 16385, 16401, 16417, 16433.
            if (alternate) {
                n |= 0x4000;
            }
            if (i > 0) {
                sb.append(StringVault.decode(""));
            }
            sb.append(n);
        }
        // FLAG_BIT | SIX_BIT_MASK
        final int n2 = 16447;
        final Properties properties2;
        (properties2 = new Properties()).put("", StringTable.decode(""));
        properties2.put("", "" + itemId2);
        properties2.put(StringVault.decode(""), "" + sb.toString());
        properties2.put(StringTable.decode(""), "" + n2);
        if (alternate) {
            properties2.put("", s);
            return properties2;
        }
        properties2.put("", s);
        return properties2;
    }
    
    /**
     * An entry with a null score array is never placed in primaryBuckets; zero and negative values
     * are warned about and skipped, so bucket 0 of that table stays empty.
     */
    private static void indexEntries(final OverrideProperties value, final List list) {
        if (value.score != null) {
            for (int i = 0; i < value.score.length; ++i) {
                int n;
                if ((n = value.score[i]) <= 0) {
                    ClientConfig.warn(StringVault.decode("") + n);
                }
                else {
                    addToBucket(value, list, n);
                }
            }
        }
    }
    
    /**
     * The result has the same length as the list, and null slots stay null so an index still names
     * the same bucket.
     */
    private static OverrideProperties[][] toSortedArrays(final List list) {
        final OverrideProperties[][] array = new OverrideProperties[list.size()][];
        int i = 0;
        while (i < list.size()) {
            final List list2;
            if ((list2 = (List)list.get(i)) != null) {
                final OverrideProperties[] array2 = (OverrideProperties[])list2.toArray(new OverrideProperties[list2.size()]);
                Arrays.sort(array2, (Comparator)new EntryOrderComparator());
                array[i] = array2;
            }
            ++i;
        }
        return array;
    }
    
    /**
     * A null table gives an empty list; null slots are kept as null elements so later addToBucket
     * calls still hit the right index.
     */
    private static List toListOfLists(final OverrideProperties[][] array) {
        final ArrayList list = new ArrayList();
        if (array == null) {
            return (List<?>)list;
        }
        for (int length = array.length, i = 0; i < length; ++i) {
            final OverrideProperties[] array2;
            ArrayList list2 = null;
            if ((array2 = array[i]) != null) {
                list2 = new ArrayList(Arrays.asList(array2));
            }
            list.add(list2);
        }
        return (List<?>)list;
    }
    
    /**
     * Only entries with delay 2 and a skin range are indexed, and only indices 0 to 255 are
     * tested, so a range above 255 never puts an entry into secondaryBuckets.
     */
    private static void indexByVariant(final OverrideProperties value, final List list) {
        if (value.delay == 2 && value.skin != null) {
            for (int i = 0; i < 256; ++i) {
                if (value.skin.isInRange(i)) {
                    addToBucket(value, list, i);
                }
            }
        }
    }
    
    /**
     * Pads the list with nulls until the index exists and creates the bucket on first use; with a
     * list of size 3 and index 5, three nulls are added, giving size 6, and the entry goes into a
     * new list at slot 5.
     */
    private static void addToBucket(final OverrideProperties value, final List list, final int index) {
        int i = index;
        while (i >= list.size()) {
            i = index;
            list.add(null);
        }
        List list2;
        if ((list2 = (List)list.get(index)) == null) {
            list2 = new ArrayList<Object>();
            list.set(index, list2);
        }
        list2.add(value);
    }
    
    /**
     * Orders entries by paused ascending, then createdAt descending, then basePath and endTime in
     * natural string order. Lookups take the first matching entry, so this order decides which
     * override wins. Any Throwable raised while the comparator is built is passed on unchecked
     * through rethrow$.
     */
    private static Comparator createComparator() {
        try {
            return (Comparator)new Comparator() {
                {
                    // refuses to be constructed after a fixed cut-off date
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }
                
                @Override
                public int compare(final Object o, final Object o2) {
                    final OverrideProperties first = (OverrideProperties)o;
                    final OverrideProperties second = (OverrideProperties)o2;
                    if (first.paused != second.paused) {
                        return first.paused - second.paused;
                    }
                    if (first.createdAt != second.createdAt) {
                        return second.createdAt - first.createdAt;
                    }
                    if (!first.basePath.equals(second.basePath)) {
                        return first.basePath.compareTo(second.basePath);
                    }
                    return first.endTime.compareTo(second.endTime);
                }
            };
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
    
    /**
     * Enchanted books are read from their stored enchantments and other items from their own
     * enchantment tags. Each tag gives one row of two shorts, so two tags yield {{a, b}, {c, d}},
     * and an item with no tags yields the shared empty grid.
     */
    private static int[][] extractCharCodes(final ItemInstance component) {
        final TagList tags = (component.getItem() == ItemTypes.ENCHANTED_BOOK) ? ItemTypes.ENCHANTED_BOOK.getStoredEnchantments(component) : component.getEnchantmentTags();
        if (tags == null || tags.size() <= 0) {
            return ItemOverrides.EMPTY_GRID;
        }
        final int[][] array = new int[tags.size()][2];
        for (int i = 0; i < tags.size(); ++i) {
            final TagCompound tag = tags.getCompound(i);
            final short id = tag.getShort("");
            final short level = tag.getShort(StringTable.decode(""));
            array[i][0] = id;
            array[i][1] = level;
        }
        return array;
    }
    
    /**
     * Returns true only after a texture has been bound, which tells the caller the default texture
     * is replaced; with no tables or no matching path it returns false and binds nothing.
     */
    public static boolean bindOverrideTexture(final ItemInstance component, final int n, final String s) {
        if (ItemOverrides.primaryBuckets == null) {
            return false;
        }
        final ResourcePath texture;
        if ((texture = findEntry(component, n, s)) == null) {
            return false;
        }
        ClientConfig.getTextureBinder().bindTexture(texture);
        return true;
    }
    
    /**
     * An entry matches only if each filter it sets passes, and a null filter is ignored. Damage is
     * masked first and then turned into a percentage of the maximum: damage 30 of 120 gives 3000 /
     * 120 = 25. The skin and level filters each need some tag to pass, and they may pass on
     * different tags.
     */
    private static boolean matchesFilters(final OverrideProperties entry, final ItemInstance component, final int[][] charCodes) {
        final ItemKind item = component.getItem();
        if (entry.damageRange != null) {
            int damage = component.getDamage();
            if (entry.damageMask != 0) {
                damage &= entry.damageMask;
            }
            if (entry.damagePercent) {
                damage = (int)((double)(damage * 100) / item.getMaxDamage());
            }
            if (!entry.damageRange.isInRange(damage)) {
                return false;
            }
        }
        if (entry.stackSizeRange != null && !entry.stackSizeRange.isInRange(component.stackSize)) {
            return false;
        }
        int[][] codes = charCodes;
        if (entry.skin != null) {
            // Tag codes are read lazily when the caller passes null and then reused by the level
            // filter below.
            if (charCodes == null) {
                codes = extractCharCodes(component);
            }
            boolean found = false;
            for (int i = 0; i < codes.length; ++i) {
                if (entry.skin.isInRange(codes[i][0])) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (entry.levelRange != null) {
            if (codes == null) {
                codes = extractCharCodes(component);
            }
            boolean found = false;
            for (int i = 0; i < codes.length; ++i) {
                if (entry.levelRange.isInRange(codes[i][1])) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        if (entry.tagMatchers != null) {
            final TagCompound tag = component.getTag();
            for (int i = 0; i < entry.tagMatchers.length; ++i) {
                if (!entry.tagMatchers[i].matches(tag)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Draws the armor model once per matching entry with the entry's texture blended over it,
     * returning false without drawing when no secondary table is loaded, during the shader shadow
     * pass, for a null item or for an item without enchantment tags. GL state is changed once
     * before the first draw and restored once at the end, so the restore block must stay tied to
     * the rendered flag.
     */
    public static boolean applyRenderMode(final EntityView renderer, final ItemInstance component, final ArmorModel entity, final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        if (ItemOverrides.secondaryBuckets == null) {
            return false;
        }
        if (ClientConfig.isShaders() && ShaderState.shadowPass) {
            return false;
        }
        if (component == null) {
            return false;
        }
        final int[][] charCodes;
        if ((charCodes = extractCharCodes(component)).length <= 0) {
            return false;
        }
        boolean rendered = false;
        HashSet<Integer> seen = null;
        final TextureBinder textureBinder = ClientConfig.getTextureBinder();
        for (int i = 0; i < charCodes.length; ++i) {
            final int id;
            final OverrideProperties[] entries;
            // Ids outside the table or with an empty bucket are skipped, so a tag value above the
            // table length cannot throw.
            if ((id = charCodes[i][0]) >= 0 && id < ItemOverrides.secondaryBuckets.length && (entries = ItemOverrides.secondaryBuckets[id]) != null) {
                for (int j = 0; j < entries.length; ++j) {
                    final OverrideProperties entry = entries[j];
                    if (seen == null) {
                        seen = new HashSet<Integer>();
                    }
                    // The id is added to seen before the filters run, so for each id only the
                    // first entry of its bucket is tested, and a tag repeating an id already
                    // handled is skipped.
                    if (!seen.add(id) || !matchesFilters(entry, component, charCodes) || entry.texture == null) {
                        continue;
                    }
                    textureBinder.bindTexture(entry.texture);
                    final float textureWidth = entry.getTextureWidth(textureBinder);
                    if (!rendered) {
                        rendered = true;
                        // The first drawn entry switches to equal depth testing (GL_EQUAL) with
                        // depth writes off, so the overlay lands only on pixels the armor already
                        // drew.
                        if (ClientConfig.isShaders()) {
                            ShaderRenderHooks.beginEffect();
                        }
                        GlState.enableBlend();
                        GlState.depthFunc(514);
                        GlState.depthMask(false);
                    }
                    BlendModes.apply(entry.mode, 1.0f);
                    GlState.disableLighting();
                    // GL_TEXTURE mode makes the rotate, scale and translate below move texture
                    // coordinates rather than the model.
                    GlState.matrixMode(5890);
                    GlState.loadIdentity();
                    GlState.rotate(entry.gameType, 0.0f, 0.0f, 1.0f);
                    // The texture is scaled by width / 8 and half that vertically; a width of 16
                    // gives 2 and 1.
                    final float n11 = textureWidth / 8.0f;
                    final float n12 = n11 / 2.0f;
                    GlState.scale(n11, n12, n11);
                    // The offset grows with MDb() modulo 3000 and wraps every 3000 units; with
                    // deadline 1 and a remainder of 1500 it is 1 * 1500 / 3000 / 8 = 0.0625.
                    GlState.translate(0.0f, entry.deadline * (net.minecraft.client.Minecraft.MDb() % 3000L) / 3000.0f / 8.0f, 0.0f);
                    GlState.matrixMode(5888);
                    entity.render(renderer, n, n2, n4, n5, n6, n7);
                }
            }
        }
        // Puts back standard alpha blending (GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA), an identity
        // texture matrix, lighting, depth writes and GL_LEQUAL depth testing for whatever draws
        // next.
        if (rendered) {
            GlState.enableAlpha();
            GlState.enableBlend();
            GlState.blendFunc(770, 771);
            GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlState.matrixMode(5890);
            GlState.loadIdentity();
            GlState.matrixMode(5888);
            GlState.enableLighting();
            GlState.depthMask(true);
            GlState.depthFunc(515);
            GlState.disableBlend();
            if (ClientConfig.isShaders()) {
                ShaderRenderHooks.endEffect();
            }
        }
        return rendered;
    }
    
    /**
     * Applies the same tag and entry selection as applyRenderMode to an item model: each matching
     * entry's texture is drawn through renderModel with the color argument -1. Unlike
     * applyRenderMode it does not skip the shadow pass, and it wraps each entry's transform in
     * push and pop so entries do not add up.
     */
    public static boolean drawOverlay(final ItemModelRenderer shadowPass, final ItemInstance component, final ItemModel entity) {
        if (ItemOverrides.secondaryBuckets == null) {
            return false;
        }
        if (component == null) {
            return false;
        }
        final int[][] charCodes;
        if ((charCodes = extractCharCodes(component)).length <= 0) {
            return false;
        }
        boolean rendered = false;
        HashSet<Integer> seen = null;
        final TextureBinder textureBinder = ClientConfig.getTextureBinder();
        for (int i = 0; i < charCodes.length; ++i) {
            final int id;
            final OverrideProperties[] entries;
            if ((id = charCodes[i][0]) >= 0 && id < ItemOverrides.secondaryBuckets.length && (entries = ItemOverrides.secondaryBuckets[id]) != null) {
                for (int j = 0; j < entries.length; ++j) {
                    final OverrideProperties entry = entries[j];
                    if (seen == null) {
                        seen = new HashSet<Integer>();
                    }
                    if (!seen.add(id) || !matchesFilters(entry, component, charCodes) || entry.texture == null) {
                        continue;
                    }
                    textureBinder.bindTexture(entry.texture);
                    final float textureWidth = entry.getTextureWidth(textureBinder);
                    if (!rendered) {
                        rendered = true;
                        GlState.depthMask(false);
                        GlState.depthFunc(514);
                        GlState.disableLighting();
                        // The mode is switched to GL_TEXTURE once, so the push, scale, translate,
                        // rotate and pop below act on the texture matrix for every entry.
                        GlState.matrixMode(5890);
                    }
                    BlendModes.apply(entry.mode, 1.0f);
                    GlState.pushMatrix();
                    // Uniform scale by half the texture width; a width of 16 gives 8 on each axis.
                    GlState.scale(textureWidth / 2.0f, textureWidth / 2.0f, textureWidth / 2.0f);
                    GlState.translate(entry.deadline * (net.minecraft.client.Minecraft.MDb() % 3000L) / 3000.0f / 8.0f, 0.0f, 0.0f);
                    GlState.rotate(entry.gameType, 0.0f, 0.0f, 1.0f);
                    shadowPass.renderModel(entity, -1);
                    GlState.popMatrix();
                }
            }
        }
        if (rendered) {
            GlState.enableAlpha();
            GlState.enableBlend();
            GlState.blendFunc(770, 771);
            GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
            GlState.matrixMode(5888);
            GlState.enableLighting();
            GlState.depthFunc(515);
            GlState.depthMask(true);
            // The atlas texture is bound again because the loop left an override texture bound.
            textureBinder.bindTexture(TextureAtlas.LOCATION);
        }
        return rendered;
    }
    
    /**
     * Fills the table on first call and returns the same map afterwards; insertion order is kept
     * by LinkedHashMap. The first four names map to one code each, and the rest map to four codes
     * from quadOffsets.
     */
    private static Map getCodeTable() {
        if (ItemOverrides.codeTable == null) {
            (ItemOverrides.codeTable = new LinkedHashMap()).put("", new int[] { 0 });
            ItemOverrides.codeTable.put(StringTable.decode(""), new int[] { 16 });
            ItemOverrides.codeTable.put(StringVault.decode(""), new int[] { 32 });
            ItemOverrides.codeTable.put(StringTable.decode(""), new int[] { 48 });
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(1));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(2));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(3));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(4));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(5));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(6));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(7));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(23));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(39));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(55));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(8));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(9));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(10));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(11));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(27));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(43));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(59));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(12));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(13));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(14));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(15));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(31));
            ItemOverrides.codeTable.put(StringVault.decode(""), quadOffsets(47));
            ItemOverrides.codeTable.put(StringTable.decode(""), quadOffsets(63));
        }
        return ItemOverrides.codeTable;
    }
    
    /**
     * Returns the base and the three values 16, 32 and 48 above it; 23 gives {23, 39, 55, 71}.
     */
    private static int[] quadOffsets(final int n) {
        return new int[] { n, n + 16, n + 32, n + 48 };
    }
    
    /**
     * Prefixes the given name and compares it with the name of each non-null registered type,
     * returning that type's id on the first match, or -1 when none match.
     */
    private static int indexOfCode(final String s) {
        final String s2 = StringVault.decode("") + s;
        final EnchantmentType[] types = EnchantmentType.VALUES;
        for (int i = 0; i < types.length; ++i) {
            final EnchantmentType type;
            if ((type = types[i]) != null) {
                if (s2.equals(type.getName())) {
                    return type.getId();
                }
            }
        }
        return -1;
    }
    
    /**
     * Built-in models are returned unchanged; otherwise the first delay 1 entry matching the item
     * supplies the replacement model for the given context.
     */
    public static ItemModel remapGlyph(final ItemInstance component, final ItemModel glyph, final ModelContext matchContext) {
        if (glyph.isBuiltIn()) {
            return glyph;
        }
        if (ItemOverrides.primaryBuckets == null) {
            return glyph;
        }
        final OverrideProperties bucketEntry;
        if ((bucketEntry = findBucketEntry(component, 1)) == null) {
            return glyph;
        }
        return bucketEntry.getModel(matchContext);
    }
    
    /**
     * The item's id must fall inside primaryBuckets and name a non-null bucket. The first entry,
     * in the bucket's sorted order, that has the requested delay and passes every filter is
     * returned, so a later matching entry is never seen.
     */
    private static OverrideProperties findBucketEntry(final ItemInstance component, final int n) {
        if (ItemOverrides.primaryBuckets == null) {
            return null;
        }
        if (component == null) {
            return null;
        }
        final int itemId;
        final OverrideProperties[] array;
        if ((itemId = ItemKind.getId(component.getItem())) < 0 || itemId >= ItemOverrides.primaryBuckets.length || (array = ItemOverrides.primaryBuckets[itemId]) == null) {
            return null;
        }
        for (int i = 0; i < array.length; ++i) {
            final OverrideProperties entry;
            if ((entry = array[i]).delay == n) {
                if (matchesFilters(entry, component, (int[][])null)) {
                    return entry;
                }
            }
        }
        return null;
    }
    
    /**
     * Uses the first matching delay 3 entry, and only for items that are MaterialItem instances. A
     * key is built from the material name, the number n and, when s is not null, s, each after its
     * own separator, and the texture path stored under that key is returned, or null if there is
     * none.
     */
    private static ResourcePath findEntry(final ItemInstance component, final int n, final String s) {
        final OverrideProperties entry;
        if ((entry = findBucketEntry(component, 3)) == null) {
            return null;
        }
        if (entry.textures == null) {
            return null;
        }
        final ItemKind item;
        if (!((item = component.getItem()) instanceof MaterialItem)) {
            return null;
        }
        final String materialName = ((MaterialItem)item).getMaterial().getName();
        final StringBuffer sb = new StringBuffer();
        sb.append(StringTable.decode(""));
        sb.append(materialName);
        sb.append(StringVault.decode(""));
        sb.append(n);
        if (s != null) {
            sb.append(StringTable.decode(""));
            sb.append(s);
        }
        return (ResourcePath)entry.textures.get(sb.toString());
    }
    
    /**
     * Holds the value read by loadProperties at the last reload, or true if none was read.
     */
    public static boolean isReady() {
        return ItemOverrides.ready;
    }
    
    /**
     * Rebuilds the model of every delay 1 entry using Ou().TL() and defaultState; an entry listed
     * under several ids is updated once per listing.
     */
    public static void refreshTextures() {
        if (ItemOverrides.primaryBuckets == null) {
            return;
        }
        for (int i = 0; i < ItemOverrides.primaryBuckets.length; ++i) {
            final OverrideProperties[] array;
            if ((array = ItemOverrides.primaryBuckets[i]) != null) {
                for (int j = 0; j < array.length; ++j) {
                    final OverrideProperties entry;
                    if ((entry = array[j]) != null) {
                        if (entry.delay == 1) {
                            entry.updateModel(net.minecraft.client.Minecraft.Ou().TL(), ItemOverrides.defaultState);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged without
     * being declared; the RuntimeException return type only lets callers write throw in front of
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
