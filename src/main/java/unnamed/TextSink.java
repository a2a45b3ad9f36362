/*
 * Subclass of NioStartupStrings that keeps ids unchanged and names a stack as the base name, a
 * separator, then the variant name found from the stack's metadata. Its constructor sets ratio 0
 * and enabled true before the date check.
 */
package unnamed;

import java.util.Date;

public class TextSink extends NioStartupStrings {

    private static final String EMPTY = "";

    @Override
    public int convertId(int id){
        // Every id maps to itself.
        return id;
    }

    @Override
    public String getStackName(ItemStack tag){
        StringBuilder builder = (new StringBuilder()).append(super.getBaseName()).append(ItemStrings.decodeString(""));
        // The variant is chosen by the stack's metadata through ItemVariant.byMetadata.
        String variant = ItemVariant.byMetadata(tag.getMetadata()).getName();
        return builder.append(variant).toString();
    }

    public TextSink(NbtTag tag){
        super(tag);
        try {
            this.setRatio(0);
            this.setEnabled(true);

            // Refuses to construct after the fixed expiry date.
            if (new Date().after(new Date(1527541200372L))) throw new Throwable(TextStrings.decodeString(""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
