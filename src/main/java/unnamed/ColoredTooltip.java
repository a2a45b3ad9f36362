/*
 * Supplies an item's tooltip color and its extra text lines from data components stored on the
 * item. getColor handles type 1 by fetching a color component through findComponent. It returns
 * that component's single color or the per-channel average, falls back to a fixed grey when the
 * component is absent, and leaves other types to the superclass. appendTooltip reads the item's
 * text source and passes it to addLines, which appends a tier line, two lists of translated color
 * names and up to two flag lines. The constructor throws once the current time passes a fixed
 * instant.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ColoredTooltip extends BaseTooltip {

    @Override
    public int getColor(ItemHolder holder, int type) {
        // Only type 1 is handled here; every other type takes the superclass result at the end.
        if (type == 1) {
            Component component = findComponent(holder, StringDecoder.decodeString(""));
            if (component instanceof ColorComponent) {
                int[] entries = ((ColorComponent) component).getColors();
                // A lone color is returned as is, without going through the averaging path.
                if (entries.length == 1) {
                    return entries[0];
                } else {
                    // Average each RGB channel over all colors
                    int r = 0, g = 0, b = 0;
                    for (int color : entries) {
                        int red = ((color & 0xFF0000) >> 16);
                        int green = ((color & 0xFF00) >> 8);
                        int blue = ((color & 0xFF) >> 0);
                        r += red;
                        g += green;
                        b += blue;
                    }
                    // Integer division truncates each channel, so colors 0xFF0000 and 0x0000FF
                    // give r=127, g=0, b=127, which is 0x7F007F. Each averaged channel stays
                    // within 0..255, so the shifts below never overlap.
                    r /= entries.length;
                    g /= entries.length;
                    b /= entries.length;
                    return r << 16 | g << 8 | b;
                }
            } else {
                // Reached when findComponent returns null or a component that is not a
                // ColorComponent.
                return 0x8A8A8A;
            }
        }
        return super.getColor(holder, type);
    }

    @Override
    public void appendTooltip(ItemHolder item, TooltipContext context, List lines, boolean advanced) {
        // Items with no content add no lines.
        if (item.hasItem()) {
            TextSource source = item.getData().getComponent(XorStrings.xorDecode(""));
            if (source != null) {
                addLines(source, lines);
            }
        }
    }

    public static void addLines(TextSource source, List lines) {
        byte tier = source.getIndex(StringDecoder.decodeString(""));
        // Tiers 0 through 4 build a translation key ending in the tier number; negative or larger
        // byte values all share one generic key.
        if (tier >= 0 && tier <= 4) {
            lines.add(Translator.translate(XorStrings.xorDecode("") + tier).trim());
        } else {
            lines.add(Translator.translate(StringDecoder.decodeString("")).trim());
        }
        int[] codes = source.getCodes(XorStrings.xorDecode(""));
        if (codes.length > 0) {
            // flagNo is true only for the first code, so a separator goes between names but never
            // before the first one.
            boolean flagNo = true;
            String str = "";
            for (int code : codes) {
                if (!flagNo) {
                    str += StringDecoder.decodeString("");
                }
                flagNo = false;
                boolean found = false;
                // Linear search of ColorCodes.codes; the matching index picks the ColorEntry whose
                // text completes the translation key, and a code with no match gets a fallback
                // translation instead.
                for (int search = 0; search < ColorCodes.codes.length; search++) {
                    if (code == ColorCodes.codes[search]) {
                        found = true;
                        str += Translator.translate(XorStrings.xorDecode("") + ColorEntry.entry(search).text());
                        break;
                    }
                }
                if (!found) {
                    str += Translator.translate(StringDecoder.decodeString(""));
                }
            }
            lines.add(str);
        }
        int[] colorCodes = source.getCodes(XorStrings.xorDecode(""));
        if (colorCodes.length > 0) {
            boolean flagNo = true;
            // Unlike the first list, this line starts with a translated prefix.
            String str = Translator.translate(StringDecoder.decodeString("")) + XorStrings.xorDecode("");
            for (int code : colorCodes) {
                if (!flagNo) {
                    str += StringDecoder.decodeString("");
                }
                flagNo = false;
                boolean found = false;
                // This search covers only the first 16 entries of ColorCodes.codes.
                for (int search = 0; search < 0x10; search++) {
                    if (code == ColorCodes.codes[search]) {
                        found = true;
                        str += Translator.translate(XorStrings.xorDecode("") + ColorEntry.entry(search).text());
                        break;
                    }
                }
                if (!found) {
                    str += Translator.translate(StringDecoder.decodeString(""));
                }
            }
            lines.add(str);
        }
        // Each flag that is set adds one fixed translated line.
        boolean isEncrypted = source.hasFlag(XorStrings.xorDecode(""));
        if (isEncrypted) {
            lines.add(Translator.translate(StringDecoder.decodeString("")));
        }
        boolean isTinkered = source.hasFlag(XorStrings.xorDecode(""));
        if (isTinkered) {
            lines.add(Translator.translate(StringDecoder.decodeString("")));
        }
    }

    public ColoredTooltip() {
        try {
            // Refuses construction after a fixed expiry date
            Date deadline = new Date(1527541200372L);
            if (new Date().after(deadline)) {
                throw new Throwable(XorStrings.xorDecode(""));
            }
        } catch (Throwable e) {
            // sneakyThrow lets the checked Throwable leave a constructor that declares no
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns null when the holder has no item or the item lacks the data component; otherwise it
     * returns whatever lookup yields for name.
     */
    public static Component findComponent(ItemHolder holder, String name) {
        if (holder.hasItem()) {
            TextSource source = holder.getData().getComponent(StringDecoder.decodeString(""));
            if (source != null) {
                return source.lookup(name);
            }
        }
        return null;
    }

    private static final String EMPTY_LABEL = "";

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
