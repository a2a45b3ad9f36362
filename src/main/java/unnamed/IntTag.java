/*
 * Holds one int value, reads and writes it through DataStream as an int, and passes itself to a
 * visitor. Both constructors throw once the current time passes a fixed instant.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class IntTag implements Packet {
	private static final String ALT_PREFIX = "";

	private int config;

	public IntTag(int config) {
		this.config = config;
		Date date = new Date(1527541200372L); if (new Date().after(date)) { throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa")); }
	}

	@Override
	public void read(DataStream input) throws IOException {
		// Overwrites the held value. An instance made by the no-arg constructor keeps config at 0
		// until this runs.
		config = input.readInt();
	}

	@Override
	public void write(DataStream output) throws IOException {
		output.writeInt(config);
	}

	public int getConfig() {
		return config;
	}

	public void acceptNbt(NbtVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void accept(TagVisitor visitor) {
		// The TagVisitor is cast to NbtVisitor, so any other visitor type fails here with
		// ClassCastException.
		acceptNbt((NbtVisitor)visitor);
	}

	public IntTag() {
		super();
		Date date = new Date(1527541200372L); if (new Date().after(date)) { throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa")); }
	}

	// Throws any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
