package unnamed;

import java.util.Date;

public class ShutdownHook extends Thread {
    public final AuthThread authThread;
    private static final String ALT_PREFIX = "";

    public ShutdownHook(final AuthThread webSrv, final String threadName) {
        super(threadName);
        this.authThread = webSrv;
        try {
            // Refuses to work after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void run() {
        this.authThread.owner.clearSession();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
