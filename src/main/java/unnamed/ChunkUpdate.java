/*
 * Packs a vertical column of chunk sections into a network packet and restores it on the other
 * side. The three-argument constructor records the column coordinates and calls buildPayload,
 * which picks sections by a bit mask and lays out their bytes in an array sized by computeSize.
 * write sends the coordinates, the full-chunk flag, the mask as a short and the array, and read
 * takes them back in that same order; accept passes the packet to a visitor through visit.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class ChunkUpdate implements Packet {
	/**
	 * Set only by the three-argument constructor or by read, so getMask and getData throw
	 * NullPointerException on a no-argument instance before read runs.
	 */
	private Extracted payload;
	private int chunkZ;
	private static final String EMPTY_TEXT = "";
	private int chunkX;
	private boolean fullChunk;

	/**
	 * Copies the whole source into the target at offset n and returns the offset just past it, so
	 * calls chain to fill the array in sequence.
	 */
	private static int copyInto(byte[] byteArray, byte[] byteArray2, int n) {
		System.arraycopy(byteArray, 0, byteArray2, n, byteArray.length);
		return n + byteArray.length;
	}

	public int getChunkZ() {
		return this.chunkZ;
	}

	public ChunkUpdate() {
		try {
			// Refuses to construct once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		catch (Throwable throwable) {
			throw ChunkUpdate.sneakyThrow(throwable);
		}
	}

	public int getChunkX() {
		return this.chunkX;
	}

	@Override
	public void accept(NbtVisitable nbtVisitable) {
		this.visit((NbtVisitor) nbtVisitable);
	}

	public boolean isFullChunk() {
		return this.fullChunk;
	}

	public int getMask() {
		return this.payload.mask;
	}

	public ChunkUpdate(ChunkSource chunkSource, boolean bl, int n) {
		try {
			this.chunkX = chunkSource.chunkX;
			this.chunkZ = chunkSource.chunkZ;
			this.fullChunk = bl;
			// The negation of the provider's getSkyLight result; buildPayload appends each
			// section's sky-light array only when it is true.
			boolean bl2 = !chunkSource.getWorld().provider.getSkyLight();
			this.payload = ChunkUpdate.buildPayload(chunkSource, bl, bl2, n);
			// Refuses to construct once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		catch (Throwable throwable) {
			throw ChunkUpdate.sneakyThrow(throwable);
		}
	}

	// Byte size of the section data: block data, block light, optional sky light and optional biomes
	public static int computeSize(int n, boolean bl, boolean bl2) {
		int n2 = bl2 ? 1 : 0;
		int n3 = bl ? 1 : 0;
		// Per section this is 4096 two-byte entries plus a 2048-byte half-byte array, another 2048
		// bytes when bl is set, and 256 biome bytes when bl2 is set; 3 sections with both flags
		// give 24576 + 6144 + 6144 + 256 = 37120.
		int n4 = n * 2 * 16 * 16 * 16;
		int n5 = n * 16 * 16 * 16 / 2;
		int n6 = n3 != 0 ? n * 16 * 16 * 16 / 2 : 0;
		int n7 = n2 != 0 ? 256 : 0;
		return n4 + n5 + n6 + n7;
	}

	public byte[] getData() {
		return this.payload.data;
	}

	@Override
	public void read(PacketBuffer packetBuffer) throws IOException {
		this.chunkX = packetBuffer.readInt();
		this.chunkZ = packetBuffer.readInt();
		this.fullChunk = packetBuffer.readBoolean();
		this.payload = new Extracted();
		this.payload.mask = packetBuffer.readShort();
		this.payload.data = packetBuffer.readByteArray();
	}

	public static Extracted buildPayload(ChunkSource chunkSource, boolean bl, boolean bl2, int n) {
		Section[] sectionArray = chunkSource.getSections();
		Extracted payload = new Extracted();
		ArrayList<Section> arrayList = Lists.newArrayList();
		int n2 = 0;
		for (int i = 0; i < sectionArray.length; ++i) {
			Section section = sectionArray[i];
			// A section is skipped when it is null, when its bit in n is clear, or when it is
			// empty on a full chunk; each kept index i sets bit i of the mask.
			if (section == null || bl && section.isEmpty() || (n & 1 << i) == 0)
				continue;
			payload.mask |= 1 << i;
			arrayList.add(section);
		}
		// buildPayload's bl is the full-chunk flag and bl2 the sky-light flag, so they are passed
		// in swapped order to match computeSize's parameters.
		payload.data = new byte[ChunkUpdate.computeSize(Integer.bitCount(payload.mask), bl2, bl)];
		for (Section section : arrayList) {
			// Each char is written low byte first: 0x1234 becomes 0x34 and then 0x12.
			for (char c : section.getData()) {
				payload.data[n2++] = (byte) (c & 0xFF);
				payload.data[n2++] = (byte) (c >> 8 & 0xFF);
			}
		}
		// The layout groups bytes by kind across all sections rather than by section: all block
		// data first, then all storage arrays, then sky light.
		for (Section section : arrayList) {
			n2 = ChunkUpdate.copyInto(section.getBlockStorage().getData(), payload.data, n2);
		}
		if (bl2) {
			for (Section section : arrayList) {
				n2 = ChunkUpdate.copyInto(section.getSkyLightStorage().getData(), payload.data, n2);
			}
		}
		if (bl) {
			n2 = ChunkUpdate.copyInto(chunkSource.getBiomes(), payload.data, n2);
		}
		return payload;
	}

	public void visit(NbtVisitor nbtVisitor) {
		nbtVisitor.visitUpdate(this);
	}

	@Override
	public void write(PacketBuffer packetBuffer) throws IOException {
		packetBuffer.writeInt(this.chunkX);
		packetBuffer.writeInt(this.chunkZ);
		packetBuffer.writeBoolean(this.fullChunk);
		// Only the low 16 bits of the mask are sent, so at most 16 sections can be described.
		packetBuffer.writeShort((short) (this.payload.mask & 65535));
		packetBuffer.writeByteArray(this.payload.data);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// T is inferred as RuntimeException at each call site, so a checked throwable escapes
		// without a throws clause; the return type lets callers write throw before the call.
		throw (T) throwable;
	}

	public static class Extracted {
		private static final String EMPTY_TEXT = "";
		public int mask;
		public byte[] data;

		public Extracted() {
			try {
				// Refuses to construct once the build's expiry date has passed
				Date date = new Date(1527541200372L);
				if (new Date().after(date))
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
			catch (Throwable throwable) {
				throw Extracted.sneakyThrow(throwable);
			}
		}

		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
