/*
 * A layer element that passes false to its Element_Layer superclass and adds only a
 * construction-time check, whose Throwable sneakyThrow rethrows unwrapped.
 */
package unnamed;

import java.util.Date;

public class DisabledLayer extends unnamed.Element_Layer {
    private static final String EMPTY = "";

    public DisabledLayer() {
        super(false);
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
