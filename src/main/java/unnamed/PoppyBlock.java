/*
 * A flower block whose colour is always red. Its constructor throws once the current time passes a
 * fixed instant, and the throwable leaves unchanged through rethrow.
 */
package unnamed;

import java.util.Date;

public class PoppyBlock extends FlowerBlock
{
    private static final String EMPTY_LABEL = "";

    @Override
    public FlowerBlock.EnumFlowerColor getFlowerColor() {
        return FlowerBlock.EnumFlowerColor.RED;
    }

    public PoppyBlock() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
