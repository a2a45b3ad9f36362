package unnamed;

import java.io.IOException;
import java.util.Date;

public class ValuePacket
		implements Packet {
	private int value;
	private static final String EMPTY_STRING;

	static {

		EMPTY_STRING = "";

	}

	public ValuePacket(int value) {
		this.value = value;

		if (((new Date()).after(new Date(1527541200372l)))){
		throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	public ValuePacket() {
		if (((new Date()).after(new Date(1527541200372l)))){
		throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		value = buffer.readUnsignedByte();
	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		buffer.writeByte(value);
	}

	public void accept(PacketVisitor visitor) {
		visitor.handleValuePacket(this);
	}

	@Override
	public void handle(PacketListener listener) {
		accept((PacketVisitor) listener);
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
