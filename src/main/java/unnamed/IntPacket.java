/*
 * Carries a single int as a variable-length integer: read fills value from the buffer and write
 * sends it back out the same way. handle passes the packet to a visitor, and the constructor
 * throws once a fixed moment has passed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class IntPacket implements Packet {
	private int value;

    private final static String EMPTY = "";

	@Override
	public void handle(PacketHandler handler) {
		// The handler must also be a PacketVisitor, otherwise this cast throws ClassCastException.
		accept((PacketVisitor)handler);
	}

	@Override
	public void write(PacketBuffer buf)
			throws IOException {
		buf.writeVarInt(value);
	}
	
	public void accept(PacketVisitor visitor) {
		visitor.handleIntPacket(this);
	}
	
	public IntPacket() {
		// refuses to run after a fixed expiry date
		try {
			if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void read(PacketBuffer buf)
			throws IOException {
		value = buf.readVarInt();
	}

	public int getValue() {
		return value;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
