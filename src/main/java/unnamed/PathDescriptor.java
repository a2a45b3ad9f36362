/*
 * A network packet that carries an origin, a width, a list of block offsets and three more floats.
 * write and read go through the fields in the same order. Offsets are sent as one byte per axis,
 * relative to the origin truncated to whole numbers, and read adds that base back. The second
 * constructor fills the fields for sending. The no-argument constructor leaves them at default
 * values until read fills them. process hands the packet to a PacketVisitor.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class PathDescriptor implements Packet {

	private double originX;
	private double originY;
	private double originZ;
	private float width;
	private float height;
	private List offsets;
	private float pitchA;
	private float pitchB;

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		// The origin is sent as floats, so double precision is narrowed on both sides.
		originX = buffer.readFloat();
		originY = buffer.readFloat();
		originZ = buffer.readFloat();
		width = buffer.readFloat();
		int count = buffer.readInt();
		// A negative count is rejected before any list is built.
		if (count < 0) {
			throw new IOException("Invalid offset count: " + count);
		}
		offsets = Lists.newArrayList();
		// The (int) cast truncates toward zero, so -3.7 becomes -3. write uses the same base, so
		// the deltas line up.
		int baseX = (int) originX;
		int baseY = (int) originY;
		int baseZ = (int) originZ;

		for (int i = 0; i < count; ++i) {
			// Each axis is a single byte added to the base, so only offsets within one byte of the
			// base can be represented. For example, with origin x 100.9 the base is 100, and block
			// x 103 is sent as 3.
			int offsetX = buffer.readByte() + baseX;
			int offsetY = buffer.readByte() + baseY;
			int offsetZ = buffer.readByte() + baseZ;
			offsets.add(new Offset(offsetX, offsetY, offsetZ));
		}

		// These three floats come in the order height, pitchB, pitchA, which must match write.
		height = buffer.readFloat();
		pitchB = buffer.readFloat();
		pitchA = buffer.readFloat();
	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		buffer.writeFloat((float) originX);
		buffer.writeFloat((float) originY);
		buffer.writeFloat((float) originZ);
		buffer.writeFloat(width);
		buffer.writeInt(offsets.size());
		int baseX = (int) originX;
		int baseY = (int) originY;
		int baseZ = (int) originZ;
		Iterator iterator = offsets.iterator();

		while (iterator.hasNext()) {
			Offset offset = (Offset) iterator.next();
			int deltaX = offset.getX() - baseX;
			int deltaY = offset.getY() - baseY;
			int deltaZ = offset.getZ() - baseZ;
			buffer.writeByte(deltaX);
			buffer.writeByte(deltaY);
			buffer.writeByte(deltaZ);
		}

		buffer.writeFloat(height);
		buffer.writeFloat(pitchB);
		buffer.writeFloat(pitchA);
	}

	@Override
	public void process(PacketListener listener) {
		// Any listener that is not a PacketVisitor fails this cast.
		handle((PacketVisitor) listener);
	}

	public void handle(PacketVisitor visitor) {
		visitor.visit(this);
	}

	public PathDescriptor() {
		try {
			// Refuses to run after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public PathDescriptor(double x, double y, double z, float size, List positions, Vec3 motion) {
		try {
			originX = x;
			originY = y;
			originZ = z;
			width = size;
			// The positions are copied into a new list. A null motion leaves the three trailing
			// floats at 0.
			offsets = Lists.newArrayList(positions);

			if (motion != null) {
				// Motion z goes to pitchA, x to height and y to pitchB.
				pitchA = (float) motion.z;
				height = (float) motion.x;
				pitchB = (float) motion.y;
			}

			// Refuses to run after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getPitchA() {
		return pitchA;
	}

	public float getPitchB() {
		return pitchB;
	}

	/**
	 * This returns the packet's own list, so changes made by callers affect later writes.
	 */
	public List getOffsets() {
		return offsets;
	}

	public double getOriginX() {
		return originX;
	}

	public double getOriginY() {
		return originY;
	}

	public double getOriginZ() {
		return originZ;
	}
	
	private static final String EMPTY_STRING = "";

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
