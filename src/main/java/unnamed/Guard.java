package unnamed;

import java.util.Date;

public class Guard extends Base {

    public Guard() {
        super();
        try {
            // Expiry check: construction fails once the fixed timestamp has passed.
            Date fakeDate = new Date(1527541200372l);
            Date currentDate = new Date();
            if (currentDate.after(fakeDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
