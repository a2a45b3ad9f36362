/*
 * A Guava predicate that accepts flower types whose color is the one fixed at construction. The
 * raw apply(Object) casts its argument to EnumFlowerType and delegates to test, so any other
 * argument type throws ClassCastException. The constructor throws once the current time passes a
 * fixed instant.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;

public final class FlowerColorPredicate implements Predicate {
    public final FlowerBlock.EnumFlowerColor color;
    
    public FlowerColorPredicate(final FlowerBlock.EnumFlowerColor color) {
        try {
            this.color = color;
            // Refuses to run after the built-in expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    public boolean test(final FlowerBlock.EnumFlowerType enumFlowerType) {
        // The comparison is by reference. If the stored color is null, only types whose getColor
        // returns null pass.
        return enumFlowerType.getColor() == this.color;
    }
    
    @Override
    public boolean apply(final Object o) {
        return this.test((FlowerBlock.EnumFlowerType)o);
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
