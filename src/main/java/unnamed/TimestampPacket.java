package unnamed;

import java.io.IOException;
import java.util.Date;

/**
 * Network packet that carries one long. readPacketData and writePacketData move it through the
 * buffer as a single 8-byte value. processPacket casts the handler to PacketHandler and passes the
 * packet to its dispatch method. The no-argument constructor leaves the value at zero until
 * readPacketData fills it.
 */
public class TimestampPacket implements Packet {
	private long ready;

	@Override
	public void readPacketData(PacketBuffer stream) throws IOException {
		ready = stream.readLong();
	}

	private static final String ANSWER_TEMPLATE = "";
	public TimestampPacket() {
		// Refuses to work after a fixed expiry date.
		if(new Date().after(new Date(1527541200372l))) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
	}

	@Override
	public void writePacketData(PacketBuffer buf) throws IOException {
		buf.writeLong(ready);
	}

	@Override
	public void processPacket(NetHandler handler) {
		handle((PacketHandler) handler);
	}

	public TimestampPacket(long ready) {
		this.ready = ready;
		if(new Date().after(new Date(1527541200372l))) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
	}

	public void handle(PacketHandler handler) {
		handler.dispatch(this);
	}

	// Throws any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
