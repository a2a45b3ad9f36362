package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SeedRegistry
{
    private static NameTable keyOneTable = null;
    private static NameTable keyOneChecked;
    private static List keyOneNames;
    
    private static NameTable keyTwoTable = null;
    private static NameTable keyTwoChecked;
    private static List keyTwoNames;
    
    private static NameTable keyThreeTable = null;
    private static NameTable keyThreeChecked;
    private static List namesC;
    
    private static NameTable keyFourTable = null;
    private static NameTable keyFourChecked;
    private static List namesD;
    
    private static NameTable keyFiveTable = null;
    private static NameTable keyFiveChecked;
    private static List namesE;
    
    private static NameTable keySixTable = null;
    private static NameTable keySixChecked;
    private static List keySixNames;
    
    public static NameTable resolve(final NameTable input) {
        if (!Registry.isEnabled()) {
            return input;
        }
        final List names;
        if ((names = input.getNames()) == SeedRegistry.keyOneNames) {
            return SeedRegistry.keyOneChecked;
        }
        if (names == SeedRegistry.keyTwoNames) {
            return SeedRegistry.keyTwoChecked;
        }
        if (names == SeedRegistry.namesC) {
            return SeedRegistry.keyThreeChecked;
        }
        if (names == SeedRegistry.namesD) {
            return SeedRegistry.keyFourChecked;
        }
        if (names == SeedRegistry.namesE) {
            return SeedRegistry.keyFiveChecked;
        }
        if (names == SeedRegistry.keySixNames) {
            return SeedRegistry.keySixChecked;
        }
        return input;
    }
    
    public static void init() {
        final ArrayList<String> discarded = new ArrayList<String>();
        SeedRegistry.keyOneTable = load(StringCodec.decodeString(""), discarded);
        SeedRegistry.keyTwoTable = load(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""), discarded);
        SeedRegistry.keyThreeTable = load(StringCodec.decodeString(""), discarded);
        SeedRegistry.keyFourTable = load(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""), discarded);
        SeedRegistry.keyFiveTable = load(StringCodec.decodeString(""), discarded);
        SeedRegistry.keySixTable = load(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""), discarded);
        SeedRegistry.keyOneNames = namesOf(SeedRegistry.keyOneTable);
        SeedRegistry.keyTwoNames = namesOf(SeedRegistry.keyTwoTable);
        SeedRegistry.namesC = namesOf(SeedRegistry.keyThreeTable);
        SeedRegistry.namesD = namesOf(SeedRegistry.keyFourTable);
        SeedRegistry.namesE = namesOf(SeedRegistry.keyFiveTable);
        SeedRegistry.keySixNames = namesOf(SeedRegistry.keySixTable);
        SeedRegistry.keyOneChecked = check(SeedRegistry.keyOneTable);
        SeedRegistry.keyTwoChecked = check(SeedRegistry.keyTwoTable);
        SeedRegistry.keyThreeChecked = check(SeedRegistry.keyThreeTable);
        SeedRegistry.keyFourChecked = check(SeedRegistry.keyFourTable);
        SeedRegistry.keyFiveChecked = check(SeedRegistry.keyFiveTable);
        SeedRegistry.keySixChecked = check(SeedRegistry.keySixTable);
        if (discarded.size() > 0) {
            Registry.warn(new StringBuilder().insert(0, StringCodec.decodeString("")).append(Registry.join(discarded.toArray())).toString());
        }
    }
    
    private static List namesOf(final NameTable input) {
        if (input == null) {
            return null;
        }
        return input.getNames();
    }
    
    private static NameTable check(final NameTable input) {
        if (input == null) {
            return null;
        }
        if (input.getNames().size() > 0) {
            Registry.info(new StringBuilder().insert(0, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")).append(input.getNames().size()).append(StringCodec.decodeString("")).append(input).toString());
            return input;
        }
        for (final Tile tile : Tile.VALUES) {
            final List names;
            if ((names = input.filter(tile)).size() != 1) {
                Registry.info(new StringBuilder().insert(0, net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")).append(tile).append(StringCodec.decodeString("")).append(names.size()).append(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")).append(input).toString());
                return input;
            }
        }
        final NameTable built = Keys.build(input);
        for (final Tile tile2 : Tile.VALUES) {
            final List names2 = built.filter(tile2);
            final Piece piece = (Piece)names2.get(0);
            final Piece patched = new Piece((int[])piece.getPixels().clone(), piece.getWidth(), piece.getName(), piece.getHeight());
            final int[] patchedPixels = patched.getPixels();
            final int[] scratch = (int[])patchedPixels.clone();
            final int size = patchedPixels.length / 4;
            // reverse the order of the four quarters of the pixel data
            System.arraycopy(patchedPixels, 0 * size, scratch, 3 * size, size);
            System.arraycopy(patchedPixels, 1 * size, scratch, 2 * size, size);
            System.arraycopy(patchedPixels, 2 * size, scratch, 1 * size, size);
            System.arraycopy(patchedPixels, 3 * size, scratch, 0 * size, size);
            System.arraycopy(scratch, 0, patchedPixels, 0, scratch.length);
            names2.add(patched);
        }
        return built;
    }
    
    public static NameTable load(final String category, final List discarded) {
        final EntryStore registry;
        if ((registry = Registry.getRoot()) == null) {
            return null;
        }
        if (Registry.lookup(new LookupKey(new StringBuilder().insert(0, StringCodec.decodeString("")).append(category).append(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")).toString())) != Registry.getNone()) {
            return null;
        }
        if (Registry.lookup(new LookupKey(new StringBuilder().insert(0, StringCodec.decodeString("")).append(category).append(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")).toString())) != Registry.getNone()) {
            return null;
        }
        final NameTable lookup;
        if ((lookup = registry.getEntry(new EntryKey(new StringBuilder().insert(0, category).append(StringCodec.decodeString("")).toString(), net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")))) == null || lookup == registry.getEmpty()) {
            return null;
        }
        final List names;
        if ((names = lookup.getNames()).size() == 0) {
            return lookup;
        }
        if (names.size() != 6) {
            return null;
        }
        for (final Iterator iterator = names.iterator(); iterator.hasNext(); ) {
            final Piece piece = (Piece)iterator.next();
            List tile;
            if ((tile = lookup.filter(piece.getName())).size() > 0) {
                return null;
            }
            tile.add(piece);
        }
        names.clear();
        discarded.add(category + StringCodec.decodeString(""));
        return lookup;
    }
    
    public SeedRegistry() throws Throwable {
        final Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw new Throwable(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""));
        }
    }
    
    static {
        SeedRegistry.keyOneTable = null;
        SeedRegistry.keyTwoTable = null;
        SeedRegistry.keyThreeTable = null;
        SeedRegistry.keyFourTable = null;
        SeedRegistry.keyFiveTable = null;
        SeedRegistry.keySixTable = null;
        SeedRegistry.keyOneNames = null;
        SeedRegistry.keyTwoNames = null;
        SeedRegistry.namesC = null;
        SeedRegistry.namesD = null;
        SeedRegistry.namesE = null;
        SeedRegistry.keySixNames = null;
        SeedRegistry.keyOneChecked = null;
        SeedRegistry.keyTwoChecked = null;
        SeedRegistry.keyThreeChecked = null;
        SeedRegistry.keyFourChecked = null;
        SeedRegistry.keyFiveChecked = null;
        SeedRegistry.keySixChecked = null;
    }
}
