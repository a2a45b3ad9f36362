/*
 * A flower type whose one override reports the white colour. All other behaviour comes from
 * FlowerBase, and the constructor adds a date check that rethrows through sneakyThrow.
 */
package unnamed;

import java.util.Date;

public class WhiteFlower extends FlowerBase {

    private static final String EMPTY_NAME = "";

    public WhiteFlower() {
        super();
        // Stops working after a fixed expiry date
        try {
            Date d = new Date(1527541200372L);
            if(new Date().after(d)){
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public EnumFlowerColor getFlowerColor() {
        return EnumFlowerColor.WHITE;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without a throws clause.
        throw (T) thrown;
    }
}
