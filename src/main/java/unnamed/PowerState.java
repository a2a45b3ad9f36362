/*
 * A packet holding an index, a short mode and a ready flag. write and readFrom use the same field
 * order: byte, short, then byte. handle passes the packet to the handler's onPowerState.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class PowerState implements Packet {
	private short mode;
	private int index;
	private boolean ready;
	private static final String EMPTY_STRING = "";

	public PowerState(int index, short mode, boolean ready) {
		try {
			this.index = index;
			this.mode = mode;
			this.ready = ready;
			// refuse to run after the expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	public PowerState() {
		try {
			// refuse to run after the expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	public void handle(Handler networkHandler) {
		networkHandler.onPowerState(this);
	}

	public int getIndex() {
		return this.index;
	}

	public short getMode() {
		return this.mode;
	}

	@Override
	public void read(Reader readBuffer) {
		// Nothing is parsed here: the reader is cast to Handler and dispatched, so a reader that
		// is not a Handler throws ClassCastException.
		this.handle((Handler) readBuffer);
	}

	@Override
	public void write(Writer writeBuffer) throws IOException {
		writeBuffer.writeByte(this.index);
		writeBuffer.writeShort(this.mode);
		// ready is sent as 1 or 0, and readFrom treats any nonzero byte as true.
		writeBuffer.writeByte(this.ready ? 1 : 0);
	}

	@Override
	public void readFrom(Writer nbt) throws IOException {
		this.index = nbt.readByte();
		this.mode = nbt.readShort();
		this.ready = nbt.readByte() != 0;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
