/*
 * Runs one background loop that polls registered Tickable objects and drops each one once its
 * canBeAttacked returns false. The single instance is built when the class loads, and its
 * constructor starts the loop thread. add counts insertions and tick counts removals; flush blocks
 * until the two counts meet, and while it waits tick stops sleeping between entries.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TickThread
implements Runnable {
    /**
     * Wrapped as a synchronized list, so add on caller threads and tick on the loop thread go
     * through the same lock for each call.
     */
    private List listeners = Collections.synchronizedList(Lists.newArrayList());
    private static final String EMPTY_STRING = "";
    private static final TickThread INSTANCE;
    private volatile boolean flushing;
    private volatile long removedCount;
    private volatile long addedCount;

    /**
     * Polls every 10 ms, returning only once every added listener has been removed.
     */
    public void flush() throws InterruptedException {
        this.flushing = true;
        while (this.addedCount != this.removedCount) {
            Thread.sleep(10L);
        }
        this.flushing = false;
    }

    static {
        // Creating the instance starts its thread, so the first use of the class starts the loop.
        INSTANCE = new TickThread();
    }

    @Override
    public void run() {
        while (true) {
            this.tick();
        }
    }

    private TickThread() {
        try {
            Thread thread = new Thread(this, ThreadNameText.decode(""));
            // 1 is Thread.MIN_PRIORITY.
            thread.setPriority(1);
            thread.start();
            // Refuses to work after a fixed date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryMessage.decode(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static TickThread getInstance() {
        return INSTANCE;
    }

    public void add(Tickable tickable) {
        // An object already in the list is neither added again nor counted twice.
        if (!this.listeners.contains(tickable)) {
            ++this.addedCount;
            this.listeners.add(tickable);
        }
    }

    private void tick() {
        for (int i = 0; i < this.listeners.size(); ++i) {
            if (!((Tickable)this.listeners.get(i)).canBeAttacked()) {
                this.listeners.remove(i);
                // Steps back so the element that shifted into slot i is checked next; removing
                // index 2 of 5 moves the old index 3 to 2.
                --i;
                ++this.removedCount;
            }
            try {
                // The sleep is per entry, so one pass over n entries takes about 10n ms unless a
                // flush is running.
                Thread.sleep(this.flushing ? 0L : 10L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }
        // An empty list gets a 25 ms pause so the endless loop in run does not spin.
        if (this.listeners.isEmpty()) {
            try {
                Thread.sleep(25L);
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
