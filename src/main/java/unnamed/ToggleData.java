/*
 * Holds four boolean flags and two float offsets and moves them through a byte stream as a packet.
 * The write method packs the flags into one byte (locked bit 0, active bit 1, hidden bit 2,
 * enabled bit 3), then writes offsetX and offsetY; read must use the same bit layout and field
 * order. The second constructor copies all six values from a ToggleSource. Both constructors end
 * with the same date check and rethrow any throwable unwrapped. copyFrom hands this packet to a
 * release listener.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ToggleData implements Packet {
	private boolean locked;
	private boolean active;
	private boolean hidden;
	private boolean enabled;
	private float offsetX;
	private float offsetY;
	private static final String EMPTY_TEXT = "";

	public ToggleData() {
		try {
			// Refuses to be created once the fixed expiry date has passed
			final Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The fields are set before the date check, and any throwable from the ToggleSource accessors
	 * or the check leaves unwrapped.
	 */
	public ToggleData(final ToggleSource ts) {
		try {
			setLocked(ts.locked);
			setActive(ts.active);
			setHidden(ts.hidden);
			setEnabled(ts.enabled);
			setOffsetX(ts.offsetX());
			setOffsetY(ts.offsetY());
			final Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void read(final ByteStream buffer) throws IOException {
		// Example: a flags byte of 10 (binary 1010) gives active and enabled true and locked and
		// hidden false.
		final byte flags = buffer.readByte();
		// Only bits 0 to 3 are tested, so each masked value is non-negative and the > 0 test is
		// not affected by the byte's sign.
		setLocked((flags & 1) > 0);
		setActive((flags & (1 << 1)) > 0);
		setHidden((flags & (1 << 2)) > 0);
		setEnabled((flags & (1 << 3)) > 0);
		setOffsetX(buffer.readFloat());
		setOffsetY(buffer.readFloat());
	}

	@Override
	public void write(final ByteStream buffer) throws IOException {
		// Bits not set below stay zero, so read sees exactly the four flags.
		byte flags = 0;
		if (isLocked()) {
			flags |= 1;
		}
		if (isActive()) {
			flags |= 1 << 1;
		}
		if (isHidden()) {
			flags |= 1 << 2;
		}
		if (isEnabled()) {
			flags |= 1 << 3;
		}
		buffer.writeByte(flags);
		buffer.writeFloat(offsetX);
		buffer.writeFloat(offsetY);
	}

	@Override
	public void copyFrom(final BaseListener other) {
		// The cast throws ClassCastException if the listener is not a ReleaseListener.
		release((ReleaseListener) other);
	}

	public void release(final ReleaseListener rl) {
		rl.onRelease(this);
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(final boolean locked) {
		this.locked = locked;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(final boolean hidden) {
		this.hidden = hidden;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	public void setOffsetX(final float offsetX) {
		this.offsetX = offsetX;
	}

	public void setOffsetY(final float offsetY) {
		this.offsetY = offsetY;
	}

	/**
	 * Erasure makes the cast unchecked, so the constructors can rethrow a checked Throwable
	 * without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
