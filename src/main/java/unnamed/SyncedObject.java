/*
 * Holds a sender's label text, display name, enabled flag, an owner tag and a phase counter, and
 * keeps them in step through saves, ticks and remote updates. updateFromRemote runs the label
 * through the current session's matcher and stores the match count in phase, resetting phase when
 * no usable session exists. A failed match becomes an error report carrying the label and name.
 * load and save handle the same fields through an NbtReader, and the owner tag is written and read
 * only while enabled. Subclasses supply writeAdditional, onLoaded and getVariant.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;

public abstract class SyncedObject implements CommandSender {

    /**
     * Match count for the current label; set back to 0 whenever the label changes, a request
     * carries weight, or no usable session exists.
     */
    private int phase;
    private boolean enabled = true;
    /**
     * Null until setOwner, tick or load sets it; updateFromRemote clears it before each match.
     */
    private NbtTag owner = null;
    private final SyncData syncData;
    private String displayName;
    private String label;

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public NbtTag copyState() {
        return new NbtString(this.getName());
    }

    public NbtTag getOwner() {
        return this.owner;
    }

    public void setLabel(final String text) {
        this.label = text;
        // The old count belongs to the previous label, so it is dropped.
        this.phase = 0;
    }

    public int getPhase() {
        return this.phase;
    }

    public void setDisplayName(final String config) {
        this.displayName = config;
    }

    public SyncedObject() {
        try {
            // Label and name start as DEFAULT_KEY, which the static block has assigned before any
            // instance exists; each instance gets its own SyncData.
            this.label = SyncedObject.DEFAULT_KEY;
            this.displayName = SyncedObject.DEFAULT_KEY;
            this.syncData = new SyncData();
            // Refuses to construct after a fixed expiry time
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(NbtKeys.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLabel() {
        return this.label;
    }

    public void updateFromRemote(UpdateRequest eventType) {
        try {
            // A weighted request zeroes phase first; if a session is usable the match count
            // overwrites it anyway.
            if (eventType.weight) {
                this.phase = 0;
            }
            final Session currentSession;
            // No session, or one that is inactive or not ready, leaves phase at 0 and skips
            // matching.
            if ((currentSession = Session.getCurrent()) == null || !currentSession.isActive() || !currentSession.isReady()) {
                this.phase = 0;
                return;
            }
            final TextMatcher matcher = currentSession.getMatcher();
            try {
                // Clearing owner first means a failed match leaves it null.
                this.owner = null;
                this.phase = matcher.countMatches(this, this.label);
            } catch (Throwable ex) {
                final ErrorReport report;
                // On failure a report is built with two details, label and display name, each read
                // from this object only when its Callable runs; then a ReportedException is
                // thrown.
                final ReportSection reportDuringCrashCallable = (report = ErrorReport.create(ex, NbtKeys.decodeString(""))).withContext(StringDecoder.decodeString(""));
                reportDuringCrashCallable.addDetail(NbtKeys.decodeString(""), new Callable() {
                    private static final String config = "";

                    {
                        // The anonymous detail repeats the expiry check, so creating it can throw
                        // as well.
                        final Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    public String labelText() {
                        return SyncedObject.this.getLabel();
                    }

                    @Override
                    public Object call() {
                        return this.labelText();
                    }
                });
                reportDuringCrashCallable.addDetail(StringDecoder.decodeString(""), new Callable() {
                    private static final String config = "";

                    {
                        final Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    public String nameText() {
                        return SyncedObject.this.getName();
                    }

                    @Override
                    public Object call() {
                        return this.nameText();
                    }
                });
                throw new ReportedException(report);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getName() {
        return this.displayName;
    }

    public boolean attachTo(final Screen view) {
        // Returns false only when the view's rules flag is off; registration happens only when the
        // panel's weight is set, but true is returned either way.
        if (!view.view.rules) {
            return false;
        }
        if (view.getPanel().weight) {
            view.registerObject(this);
        }
        return true;
    }

    public SyncData getSyncData() {
        return this.syncData;
    }

    public void setOwner(final NbtTag owner) {
        this.owner = owner;
    }

    public void load(final NbtReader nbt) {
        // Label and phase are always read; display name and owner need a field of type id 8,
        // enabled needs type id 1. Enabled is read before owner, so a disabled object loads no
        // owner.
        this.label = nbt.readString(NbtKeys.decodeString(""));
        this.phase = nbt.readInt(StringDecoder.decodeString(""));
        if (nbt.hasField(NbtKeys.decodeString(""), 8)) {
            this.displayName = nbt.readString(StringDecoder.decodeString(""));
        }
        if (nbt.hasField(NbtKeys.decodeString(""), 1)) {
            this.enabled = nbt.readBoolean(StringDecoder.decodeString(""));
        }
        if (nbt.hasField(NbtKeys.decodeString(""), 8) && this.enabled) {
            this.owner = NbtTag.Serializer.deserialize(nbt.readString(StringDecoder.decodeString("")));
        }
        this.syncData.read(nbt);
    }

    public abstract void writeAdditional(final ByteBuf p0);

    public abstract void onLoaded();

    @Override
    public void tick(final NbtTag currentNbt) {
        // Ticks do nothing when disabled, with no world, or when the world's weight is set.
        if (!this.enabled || this.getWorld() == null || this.getWorld().weight) {
            return;
        }
        // Owner becomes a fresh string tag built around the current time formatted by dateFormat,
        // with currentNbt attached as a child, and then the subclass hook runs.
        this.owner = new NbtString(String.valueOf(NbtKeys.decodeString("")) + SyncedObject.dateFormat.format(new Date()) + StringDecoder.decodeString("")).addChild(currentNbt);
        this.onLoaded();
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public void save(final NbtReader nbt) {
        nbt.writeString(NbtKeys.decodeString(""), this.label);
        nbt.writeInt(StringDecoder.decodeString(""), this.phase);
        nbt.writeString(NbtKeys.decodeString(""), this.displayName);
        nbt.writeBoolean(StringDecoder.decodeString(""), this.enabled);
        // Owner is written under the same enabled condition load uses to read it, so the two stay
        // symmetric.
        if (this.owner != null && this.enabled) {
            nbt.writeString(NbtKeys.decodeString(""), NbtTag.Serializer.serialize(this.owner));
        }
        this.syncData.write(nbt);
    }

    @Override
    public boolean hasPermission(final int permissionLevel, final String s) {
        // Levels 0 through 2 are allowed and higher ones refused; the string argument is ignored.
        return permissionLevel <= 2;
    }

    @Override
    public boolean isUsable() {
        final Session currentSession;
        // Usable when there is no session or it is inactive; otherwise the first slot's config
        // decides, so an active session needs at least one slot.
        return (currentSession = Session.getCurrent()) == null || !currentSession.isActive() || currentSession.slots[0].getConfig().isAllowed(StringDecoder.decodeString(""));
    }

    @Override
    public void onEvent(final SyncData.Type status, final int phase) {
        // Event handling is left entirely to this object's SyncData.
        this.syncData.handleEvent(this, status, phase);
    }

    public abstract int getVariant();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // A single formatter is shared by every instance and used by tick.
        dateFormat = new SimpleDateFormat(StringDecoder.decodeString(""));
        DEFAULT_KEY = "";

    }

    private static final String DEFAULT_KEY;
    private static final SimpleDateFormat dateFormat;
}
