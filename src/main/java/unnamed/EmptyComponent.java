/*
 * Component subclass that adds no behavior beyond the inherited constructor and a
 * construction-time date check, which throws an undeclared Throwable through a generic rethrow
 * helper.
 */
package unnamed;

import java.util.Date;

public class EmptyComponent extends Component {
    private static final String EMPTY_LABEL = "";

    public EmptyComponent() {
        super();

        // Refuses to run once the build's expiry date has passed.
        if ((new Date()).after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
