/*
 * Holds one integer that is serialized as a single byte. write emits it with writeByte, read
 * replaces it with readByte, and accept routes a general visitor to the byte-specific NbtVisitor
 * callback.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ByteTag implements Packet {
	private int config;
	private static final String ALT_PREFIX = "";
	
	public ByteTag()
	{
		try {
			// refuses to work once the expiry date has passed
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public ByteTag(int value)
	{
		try {
			this.config = value;
			// refuses to work once the expiry date has passed
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void accept(Visitor visitor)
	{
		// Any Visitor that is not an NbtVisitor fails here with a ClassCastException.
		this.acceptVisitor((NbtVisitor)visitor);
	}
	
	@Override
	public void write(DataStream stream) throws IOException
	{
		stream.writeByte(this.config);
	}
	
	@Override
	public void read(DataStream stream) throws IOException
	{
		this.config = stream.readByte();
	}
	
	public int getValue()
	{
		return this.config;
	}
	
	public void acceptVisitor(NbtVisitor visitor)
	{
		visitor.visitByte(this);
	}
	
	/**
	 * Rethrows the constructor's Throwable unchanged through the unchecked type variable.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
