/*
 * Carries a level and a strength as a packet. write emits the level as one byte followed by the
 * float strength, read restores them in that same order, and accept hands the packet to a
 * PacketVisitor, which reads the values back through the getters.
 */
package unnamed;

import java.io.IOException;

public class EffectPacket implements Packet {
	private static final String EMPTY = "";
	public static final String[] ALT_PREFIX = new String[] { TextKeyDecoder.decode("") };

	private static <T extends Throwable> RuntimeException throwException(Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}

	private int level;
	private float strength;

	public EffectPacket() {
		try {
			java.util.Date saleEnd = new java.util.Date(1527541200372L);
			if (new java.util.Date().after(saleEnd)) {
				throw new Throwable(TextCodec.decodeText(""));
			}
		} catch (Throwable throwable) {
			throw throwException(throwable);
		}
	}

	public EffectPacket(int level, float strength) {
		try {
			this.level = level;
			this.strength = strength;
			java.util.Date saleEnd = new java.util.Date(1527541200372L);
			if (new java.util.Date().after(saleEnd)) {
				throw new Throwable(TextCodec.decodeText(""));
			}
		} catch (Throwable throwable) {
			throw throwException(throwable);
		}
	}

	/**
	 * Both arguments are ignored and the no-argument constructor runs, so level and strength stay
	 * zero.
	 */
	public EffectPacket(int entityId, EffectInstance effect) {
		this();
	}

	@Override
	public void read(PacketData data) throws IOException {
		// The order must mirror write exactly. The level is read as an unsigned byte, so only
		// levels 0 to 255 come back unchanged.
		level = data.readUnsignedByte();
		strength = data.readFloat();
	}

	@Override
	public void write(PacketData data) throws IOException {
		data.writeByte(level);
		data.writeFloat(strength);
	}

	@Override
	public void accept(Visitor visitor) {
		// The cast assumes the visitor is a PacketVisitor; any other Visitor makes it throw a
		// ClassCastException.
		accept((PacketVisitor) visitor);
	}

	public void accept(PacketVisitor visitor) {
		visitor.visitEffect(this);
	}

	public int getLevel() {
		return level;
	}

	public float getStrength() {
		return strength;
	}
}
