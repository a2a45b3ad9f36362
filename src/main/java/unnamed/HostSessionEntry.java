/*
 * Shows a fixed session entry that cannot be edited, removed, moved, selected or pinned. Its
 * description comes from a document loaded from the host config's key store. The constructor reads
 * a record from that store and opens a host session with it, and releaseSession hands that same
 * session back. Field initialisers use this.host, so the superclass constructor must set host
 * before they run.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HostSessionEntry extends SessionBase {
    private static final String EMPTY_STRING = "";

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Set during field initialisation, which runs right after super(owner), so the host config is
     * read once per entry.
     */
    private final Store keyStore = this.host.getConfig().key;

    private final Session session;

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getDescription() {
        try {
            // A null result from load also falls through to the warning text below.
            Document data = (Document) keyStore.load(this.host.getConfig().path, ResourceDecoder.decodeString(""));
            if (data != null) return data.getRecord().getValue();
        } catch (JsonParseException e) {
            // Parse and IO failures are logged, not rethrown, so the description still yields the
            // warning text.
            HostSessionEntry.LOGGER.error(MessageDecoder.decodeString(""), e);
        } catch (IOException e) {
            HostSessionEntry.LOGGER.error(ResourceDecoder.decodeString(""), e);
        }

        return TextStyle.WARNING + MessageDecoder.decodeString("");
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public boolean isMovable() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isPinned() {
        return false;
    }

    @Override
    public void releaseSession() {
        // Releases the session opened in the constructor; the field is final, so each entry only
        // releases its own session.
        this.host.getSession().release(session);
    }

    public HostSessionEntry(SessionOwner owner) {
        super(owner);
        try {
            Record record;
            try {
                record = new Record(keyStore.read());
            } catch (IOException e) {
                // An unreadable store still lets the session open, using the default record. Other
                // throwables reach the outer catch.
                record = Fallback.DEFAULT;
            }

            this.session = this.host.getSession().open(ResourceDecoder.decodeString(""), record);
            // Refuses to run once the build's expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(MessageDecoder.decodeString(""));
            }
        } catch (Throwable thrown) {
            // Throwables, including checked ones and the expiry failure, leave the constructor
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException, so the compiler accepts rethrowing a checked Throwable
     * without a throws clause. The method never returns; its return type only lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
