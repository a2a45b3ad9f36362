/*
 * Wraps a Netty ByteBuf and adds the encodings of a length-prefixed binary protocol: 7-bit
 * variable-length ints and longs, strings and byte arrays prefixed by such a length, UUIDs, block
 * positions, enum ordinals, NBT tags and item slots. The overridden ByteBuf methods forward to the
 * wrapped buffer, so reader and writer indices, capacity and reference count all live there. The
 * helper methods move those indices through calls such as readByte, writeByte and readLong.
 * Overrides that return ByteBuf hand back the inner buffer's result, not this wrapper, so chaining
 * after them leaves the helper methods out of reach. The constructor throws once the clock passes
 * a fixed instant, so no new instance can be built after that.
 */
package unnamed;

import com.google.common.base.Charsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.ByteBufProcessor;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.EncoderException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.GatheringByteChannel;
import java.nio.channels.ScatteringByteChannel;
import java.nio.charset.Charset;
import java.util.Date;
import java.util.UUID;

public class WrappedByteBuf extends ByteBuf {
	/**
	 * Set once in the constructor and used for every forwarded call. Two wrappers around the same
	 * buffer therefore share one reader index and one writer index.
	 */
	private final ByteBuf config;
	/**
	 * Passed as the sole argument to every decodeString call that builds an exception message in
	 * this class.
	 */
	private static final String ALT_PREFIX = "";
	
	@Override
	public float readFloat() {
		return config.readFloat();
	}
	
	@Override
	public ByteBuf unwrap() {
		// Returns whatever the inner buffer itself wraps, not the inner buffer, so unwrapping
		// skips both layers at once.
		return config.unwrap();
	}
	
	@Override
	public byte getByte(int paramInt) {
		return config.getByte(paramInt);
	}
	
	@Override
	public ByteBuf getBytes(int paramInt1, ByteBuf paramByteBuf, int paramInt2, int paramInt3) {
		return config.getBytes(paramInt1, paramByteBuf, paramInt2, paramInt3);
	}
	
	@Override
	public ByteBuf writeBytes(ByteBuffer paramByteBuffer) {
		return config.writeBytes(paramByteBuffer);
	}
	
	/**
	 * Reads groups of 7 bits, lowest group first, while the top bit 0x80 of each byte is set. For
	 * example, the bytes 0xAC then 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
	 */
	public long readVarLong() {
		long value = 0L;
		int position = 0;
		
		byte bytes;
		do {
			bytes = readByte();
			value |= (long)(bytes & 0x7F) << position++ * 7;
			// The check runs after the byte has been merged, so up to 10 bytes are accepted and
			// the 11th is consumed before the exception.
			if (position > 10) {
				throw new RuntimeException(Texts.decodeString(ALT_PREFIX));
			}
		} while ((bytes & 0x80) == 128);

		return value;
	}
	
	@Override
	public ByteBuf writeBytes(byte[] paramArrayOfByte) {
		return config.writeBytes(paramArrayOfByte);
	}
	
	@Override
	public double getDouble(int paramInt) {
		return config.getDouble(paramInt);
	}
	
	@Override
	public ByteBuf setLong(int paramInt, long paramLong) {
		return config.setLong(paramInt, paramLong);
	}
	
	@Override
	public boolean hasArray() {
		return config.hasArray();
	}
	
	@Override
	public int readUnsignedShort() {
		return config.readUnsignedShort();
	}
	
	/**
	 * Layout: short item id, byte count, short metadata, then an NBT tag or a single 0 byte.
	 * readItemSlot reads these fields in the same order.
	 */
	public void writeItemSlot(ItemSlot itemslot) {
		if (itemslot == null) {
			// A null slot is only the short -1. readItemSlot treats any negative id as empty and
			// then reads nothing more.
			writeShort(-1);
			return;
		
		} else {
			writeShort(Item.getIdFromItem(itemslot.getItem()));
			// writeByte keeps only the low 8 bits, and readItemSlot reads the count back as a
			// signed byte.
			writeByte(itemslot.count);
			writeShort(itemslot.getMetadata());
			
			NbtTag nbt = null;
			// When the item neither sends nor shares its tag, nbt stays null and writeNbtTag emits
			// a lone 0 byte. The slot layout stays the same either way, so the reader can always
			// call readNbtTag.
			if (itemslot.getItem().sendsTag() || itemslot.getItem().sharesTag()) {
				nbt = itemslot.getTag();
			}
			
			writeNbtTag(nbt);
		}
	}
	
	@Override
	public ByteBuf writerIndex(int paramInt) {
		return config.writerIndex(paramInt);
	}
	
	@Override
	public int writableBytes() {
		return config.writableBytes();
	}
	
	@Override
	public ByteBuf setByte(int paramInt1, int paramInt2) {
		return config.setByte(paramInt1, paramInt2);
	}
	
	@Override
	public short getShort(int paramInt) {
		return config.getShort(paramInt);
	}
	
	@Override
	public ByteBuf copy(int paramInt1, int paramInt2) {
		return config.copy(paramInt1, paramInt2);
	}
	
	@Override
	public ByteBuf setBytes(int paramInt1, ByteBuf paramByteBuf, int paramInt2, int paramInt3) {
		return config.setBytes(paramInt1, paramByteBuf, paramInt2, paramInt3);
	}
	
	@Override
	public ByteBuf writeMedium(int paramInt) {
		return config.writeMedium(paramInt);
	}
	
	@Override
	public int getUnsignedMedium(int paramInt) {
		return config.getUnsignedMedium(paramInt);
	}
	
	public void writeNbtTag(NbtTag nbt) {
		// A null tag is one 0 byte, the marker that readNbtTag checks for before it decodes
		// anything.
		if (nbt == null) {
			writeByte(0);
		} else {
			try {
				// The stream writes through this wrapper, so the tag bytes land in the inner
				// buffer at its current writer index.
				NbtStreamIo.write(nbt, new ByteBufOutputStream(this));
			} catch (IOException e) {
				// EncoderException is unchecked, which keeps IOException out of this method's
				// signature and out of writeItemSlot's.
				throw new EncoderException(e);
			}
		}
	}

	@Override
	public ByteBuf writeZero(int paramInt) {
		return config.writeZero(paramInt);
	}

	@Override
	public ByteBuf getBytes(int paramInt1, OutputStream paramOutputStream, int paramInt2) throws IOException {
		return config.getBytes(paramInt1, paramOutputStream, paramInt2);
	}
	
	public SerializedComponent readNbtFromString() {
		// The text is limited to 32767 characters by readString and is then parsed by the
		// serializer. It pairs with writeNbtAsString.
		return SerializedComponent.Serializer.deserialize(this.readString(32767));
	}
	
	@Override
	public int writerIndex() {
		return config.writerIndex();
	}

	@Override
	public ByteBuf clear() {
		return config.clear();
	}

	@Override
	public ByteBuf setBytes(int paramInt, byte[] paramArrayOfByte) {
		return config.setBytes(paramInt, paramArrayOfByte);
	}

	@Override
	public long getLong(int paramInt) {
		return config.getLong(paramInt);
	}

	@Override
	public ByteBuf discardSomeReadBytes() {
		return config.discardSomeReadBytes();
	}

	@Override
	public ByteBuf copy() {
		// Copies, slices and duplicates come back as plain ByteBufs, so the var-int and string
		// helpers are not available on them.
		return config.copy();
	}

	@Override
	public int bytesBefore(int paramInt, byte paramByte) {
		return config.bytesBefore(paramInt, paramByte);
	}

	@Override
	public ByteBuf getBytes(int paramInt, byte[] paramArrayOfByte) {
		return config.getBytes(paramInt, paramArrayOfByte);
	}

	@Override
	public char readChar() {
		return config.readChar();
	}

	@Override
	public ByteBuffer[] nioBuffers() {
		return config.nioBuffers();
	}

	@Override
	public ByteBuf setIndex(int paramInt1, int paramInt2) {
		return config.setIndex(paramInt1, paramInt2);
	}

	@Override
	public int readUnsignedMedium() {
		return config.readUnsignedMedium();
	}

	@Override
	public int getBytes(int paramInt1, GatheringByteChannel paramGatheringByteChannel, int paramInt2) throws IOException {
		return config.getBytes(paramInt1, paramGatheringByteChannel, paramInt2);
	}

	@Override
	public int nioBufferCount() {
		return config.nioBufferCount();
	}

	@Override
	public boolean release(int paramInt) {
		// Reference counting is the inner buffer's, so releasing through the wrapper frees the
		// shared buffer.
		return config.release(paramInt);
	}
	
	/**
	 * Same 7-bit little-endian scheme as readVarLong, capped at 5 bytes. Bytes 0xFF 0xFF 0xFF 0xFF
	 * 0x0F decode to -1, matching what writeVarInt writes for -1.
	 */
	public int readVarInt() {
		int j = 0;
		int k = 0;
		
		byte bytes;
		do {
			bytes = readByte();
			j |= (bytes & 0x7F) << k++ * 7;
			// k passes 5 only after a sixth byte has been read, so a 5-byte value is the longest
			// accepted.
			if (k > 5) {
				throw new RuntimeException(Options.decodeString(ALT_PREFIX));
			}
		} while ((bytes & 0x80) == 128);

		return j;
	}

	@Override
	public int readableBytes() {
		return config.readableBytes();
	}

	@Override
	public boolean isWritable(int paramInt) {
		return config.isWritable(paramInt);
	}

	@Override
	public ByteBuf setMedium(int paramInt1, int paramInt2) {
		return config.setMedium(paramInt1, paramInt2);
	}

	@Override
	public double readDouble() {
		return config.readDouble();
	}
	
	public byte[] readByteArray() {
		// A 5-byte var-int can decode to a negative int, so the sign has to be checked as well as
		// the size.
		int length = readVarInt();
		// Checking against readableBytes before new byte[length] stops a large prefix from
		// allocating far more memory than the packet holds.
		if (length < 0 || length > readableBytes()) {
			throw new DecoderException("Byte array length " + length + " exceeds readable bytes " + readableBytes());
		}
		byte[] array = new byte[length];
		readBytes(array);
		return array;
	}

	@Override
	public ByteBuf readBytes(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
		return config.readBytes(paramArrayOfByte, paramInt1, paramInt2);
	}
	
	public void writeNbtAsString(SerializedComponent nbtTag) {
		// Mirror of readNbtFromString: the serializer's text goes through writeString, so its
		// UTF-8 form must fit in 32767 bytes.
		writeString(SerializedComponent.Serializer.serialize(nbtTag));
	}

	@Override
	public int indexOf(int paramInt1, int paramInt2, byte paramByte) {
		return config.indexOf(paramInt1, paramInt2, paramByte);
	}

	@Override
	public ByteBuf readerIndex(int paramInt) {
		return config.readerIndex(paramInt);
	}

	@Override
	public ByteBuf ensureWritable(int paramInt) {
		return config.ensureWritable(paramInt);
	}

    public ItemSlot readItemSlot()
            throws IOException
    {
        ItemSlot itemslot = null;
        short i = 0;
        
        // Any negative id ends the slot. The -1 from writeItemSlot is the one case the writer
        // produces.
        if ((i = readShort()) >= 0) {
            byte count = readByte();
            short metadata = readShort();
            itemslot = new ItemSlot(Item.getItemById(i), count, metadata);
            // readNbtTag always runs here, because the writer always puts either a tag or the 0
            // marker after the metadata.
            itemslot.setTag(readNbtTag());
        }

        return itemslot;
    }

	@Override
	public int compareTo(ByteBuf paramByteBuf) {
		return config.compareTo(paramByteBuf);
	}
	
	public void writeBlockPos(BlockPos blockPos) {
		// The position is packed into one 8-byte long by BlockPos.toLong, and readBlockPos
		// reverses it with fromLong.
		writeLong(blockPos.toLong());
	}

	@Override
	public ByteBuf retain(int paramInt) {
		return config.retain(paramInt);
	}

	@Override
	public long memoryAddress() {
		return config.memoryAddress();
	}

	@Override
	public ByteBuffer internalNioBuffer(int paramInt1, int paramInt2) {
		return config.internalNioBuffer(paramInt1, paramInt2);
	}

	@Override
	public boolean isWritable() {
		return config.isWritable();
	}

	@Override
	public ByteBuf setBytes(int paramInt, ByteBuf paramByteBuf) {
		return config.setBytes(paramInt, paramByteBuf);
	}

	@Override
	public int writeBytes(ScatteringByteChannel paramScatteringByteChannel, int paramInt) throws IOException {
		return config.writeBytes(paramScatteringByteChannel, paramInt);
	}

	@Override
	public ByteBuf setBytes(int paramInt1, ByteBuf paramByteBuf, int paramInt2) {
		return config.setBytes(paramInt1, paramByteBuf, paramInt2);
	}

	@Override
	public ByteBuf retain() {
		return config.retain();
	}

	@Override
	public ByteBuf writeBoolean(boolean paramBoolean) {
		return config.writeBoolean(paramBoolean);
	}

	@Override
	public int getMedium(int paramInt) {
		return config.getMedium(paramInt);
	}
	
	public void writeUuid(UUID uuid) {
		// Most significant half first. readUuid depends on this order.
		writeLong(uuid.getMostSignificantBits());
		writeLong(uuid.getLeastSignificantBits());
	}

	@Override
	public int readBytes(GatheringByteChannel paramGatheringByteChannel, int paramInt) throws IOException {
		return config.readBytes(paramGatheringByteChannel, paramInt);
	}

	@Override
	public ByteBuf writeChar(int paramInt) {
		return config.writeChar(paramInt);
	}
	
	public WrappedByteBuf writeString(String string) {
		// The limit below counts UTF-8 bytes, not characters: a string of 20000 three-byte
		// characters is 60000 bytes and is rejected.
		byte[] bytes = string.getBytes(Charsets.UTF_8);

		if (bytes.length > 32767)
			throw new EncoderException(new StringBuilder().insert(
					0, Texts.decodeString(ALT_PREFIX))
					.append(string.length())
					.append(Options.decodeString(ALT_PREFIX))
					.append(32767)
					.append(Texts.decodeString(ALT_PREFIX))
					.toString());
		else {
			// The byte length goes first as a var-int, so readString can check it before reading
			// the body.
			writeVarInt(bytes.length);
			writeBytes(bytes);
			return this;
		}
	}

	@Override
	public int readerIndex() {
		return config.readerIndex();
	}

	@Override
	public ByteBuf resetReaderIndex() {
		return config.resetReaderIndex();
	}

	@Override
	public ByteBuf skipBytes(int paramInt) {
		return config.skipBytes(paramInt);
	}

	@Override
	public int writeBytes(InputStream paramInputStream, int paramInt) throws IOException {
		return config.writeBytes(paramInputStream, paramInt);
	}

	@Override
	public ByteBuf setBytes(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3) {
		return config.setBytes(paramInt1, paramArrayOfByte, paramInt2, paramInt3);
	}

	@Override
	public ByteBuffer nioBuffer() {
		return config.nioBuffer();
	}

	@Override
	public ByteBuf duplicate() {
		return config.duplicate();
	}

	@Override
	public int bytesBefore(byte paramByte) {
		return config.bytesBefore(paramByte);
	}

	@Override
	public int setBytes(int paramInt1, ScatteringByteChannel paramScatteringByteChannel, int paramInt2) throws IOException {
		return config.setBytes(paramInt1, paramScatteringByteChannel, paramInt2);
	}

	@Override
	public boolean hasMemoryAddress() {
		return config.hasMemoryAddress();
	}

	@Override
	public ByteBuf setFloat(int paramInt, float paramFloat) {
		return config.setFloat(paramInt, paramFloat);
	}

	@Override
	public ByteOrder order() {
		return config.order();
	}

	@Override
	public boolean readBoolean() {
		return config.readBoolean();
	}

	@Override
	public ByteBuf readBytes(ByteBuf paramByteBuf) {
		return config.readBytes(paramByteBuf);
	}

	@Override
	public ByteBuf writeFloat(float paramFloat) {
		return config.writeFloat(paramFloat);
	}

	@Override
	public int forEachByte(int paramInt1, int paramInt2, ByteBufProcessor paramByteBufProcessor) {
		return config.forEachByte(paramInt1, paramInt2, paramByteBufProcessor);
	}

	@Override
	public ByteBuf slice() {
		return config.slice();
	}

	@Override
	public int hashCode() {
		// Hash, equality and string form are all those of the inner buffer, so a wrapper hashes
		// like the buffer it wraps.
		return config.hashCode();
	}

	@Override
	public ByteBuf setChar(int paramInt1, int paramInt2) {
		return config.setChar(paramInt1, paramInt2);
	}

	@Override
	public ByteBuffer[] nioBuffers(int paramInt1, int paramInt2) {
		return config.nioBuffers(paramInt1, paramInt2);
	}

	@Override
	public int forEachByte(ByteBufProcessor paramByteBufProcessor) {
		return config.forEachByte(paramByteBufProcessor);
	}

	@Override
	public ByteBuf writeBytes(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
		return config.writeBytes(paramArrayOfByte, paramInt1, paramInt2);
	}
	
	@Override
	public ByteBuf writeInt(int paramInt) {
		return config.writeInt(paramInt);
	}
	
	public void writeByteArray(byte[] array) {
		// Unlike readByteArray this method does no size check. The prefix is the array length as a
		// var-int, for example 2 bytes for a 300-byte array.
		writeVarInt(array.length);
		writeBytes(array);
	}

	@Override
	public ByteBuf readBytes(OutputStream paramOutputStream, int paramInt) throws IOException {
		return config.readBytes(paramOutputStream, paramInt);
	}

	@Override
	public int getInt(int paramInt) {
		return config.getInt(paramInt);
	}

	@Override
	public ByteBufAllocator alloc() {
		return config.alloc();
	}

	@Override
	public int getUnsignedShort(int paramInt) {
		return config.getUnsignedShort(paramInt);
	}

	@Override
	public ByteBuf order(ByteOrder paramByteOrder) {
		return config.order(paramByteOrder);
	}
	
	@Override
	public int readInt() {
		return config.readInt();
	}

	@Override
	public ByteBuf markReaderIndex() {
		return config.markReaderIndex();
	}
	
	@Override
	public int maxCapacity() {
		return config.maxCapacity();
	}

	@Override
	public ByteBuf writeBytes(ByteBuf paramByteBuf) {
		return config.writeBytes(paramByteBuf);
	}

	@Override
	public ByteBuf getBytes(int paramInt, ByteBuf paramByteBuf) {
		return config.getBytes(paramInt, paramByteBuf);
	}


	@Override
	public int forEachByteDesc(ByteBufProcessor paramByteBufProcessor) {
		return config.forEachByteDesc(paramByteBufProcessor);
	}

	@Override
	public ByteBuf setBytes(int paramInt, ByteBuffer paramByteBuffer) {
		return config.setBytes(paramInt, paramByteBuffer);
	}

	@Override
	public long getUnsignedInt(int paramInt) {
		return config.getUnsignedInt(paramInt);
	}

	@Override
	public ByteBuf writeBytes(ByteBuf paramByteBuf, int paramInt) {
		return config.writeBytes(paramByteBuf, paramInt);
	}

	@Override
	public float getFloat(int paramInt) {
		return config.getFloat(paramInt);
	}

	@Override
	public String toString(Charset paramCharset) {
		return config.toString(paramCharset);
	}

	@Override
	public ByteBuf setDouble(int paramInt, double paramDouble) {
		return config.setDouble(paramInt, paramDouble);
	}
	
	@Override
	public int readMedium() {
		return config.readMedium();
	}
	
	public void writeEnum(Enum enums) {
		// Only the ordinal goes on the wire, so reordering the enum's constants changes what
		// readEnum returns for the same bytes.
		writeVarInt(enums.ordinal());
	}



	@Override
	public int setBytes(int paramInt1, InputStream paramInputStream, int paramInt2) throws IOException {
		return config.setBytes(paramInt1, paramInputStream, paramInt2);
	}

	@Override
	public ByteBuf resetWriterIndex() {
		return config.resetWriterIndex();
	}
	
    public NbtTag readNbtTag()
            throws IOException
    {
    	// The reader index is saved so the peeked byte can be put back.
    	int i = readerIndex();
    	
        // A 0 first byte is the null marker written by writeNbtTag, and it stays consumed.
        if (readByte() == 0) {
            return null;
        }
        // For a real tag, the reader index is rewound so that NbtStreamIo reads the first byte
        // again as part of the tag.
        readerIndex(i);
        
        // The accounter is given 2097152 (2 × 1024 × 1024). Reading goes through a stream over
        // this wrapper, so it advances the shared reader index.
        return NbtStreamIo.read(new ByteBufInputStream(this), new NbtAccounter(2097152L));
    }

	@Override
	public ByteBuf readSlice(int paramInt) {
		return config.readSlice(paramInt);
	}

	@Override
	public ByteBuf readBytes(ByteBuffer paramByteBuffer) {
		return config.readBytes(paramByteBuffer);
	}
	
	@Override
	public short readUnsignedByte() {
		return config.readUnsignedByte();
	}


	@Override
	public String toString(int paramInt1, int paramInt2, Charset paramCharset) {
		return config.toString(paramInt1, paramInt2, paramCharset);
	}


	@Override
	public ByteBuf readBytes(byte[] paramArrayOfByte) {
		return config.readBytes(paramArrayOfByte);
	}

	@Override
	public ByteBuf getBytes(int paramInt, ByteBuffer paramByteBuffer) {
		return config.getBytes(paramInt, paramByteBuffer);
	}

	@Override
	public ByteBuf readBytes(ByteBuf paramByteBuf, int paramInt1, int paramInt2) {
		return config.readBytes(paramByteBuf, paramInt1, paramInt2);
	}

	@Override
	public ByteBuf getBytes(int paramInt1, byte[] paramArrayOfByte, int paramInt2, int paramInt3) {
		return config.getBytes(paramInt1, paramArrayOfByte, paramInt2, paramInt3);
	}

	@Override
	public boolean isReadable() {
		return config.isReadable();
	}
	
	@Override
	public byte[] array() {
		return config.array();
	}

	@Override
	public long readLong() {
		return config.readLong();
	}

	@Override
	public ByteBuf slice(int paramInt1, int paramInt2) {
		return config.slice(paramInt1, paramInt2);
	}

	@Override
	public boolean getBoolean(int paramInt) {
		return config.getBoolean(paramInt);
	}

	@Override
	public ByteBuf writeDouble(double paramDouble) {
		return config.writeDouble(paramDouble);
	}

	@Override
	public ByteBuf discardReadBytes() {
		return config.discardReadBytes();
	}

	@Override
	public ByteBuf setBoolean(int paramInt, boolean paramBoolean) {
		return config.setBoolean(paramInt, paramBoolean);
	}


	/**
	 * i is the largest number of characters allowed. The byte length is bounded first, then the
	 * decoded character count.
	 */
	public String readString(int i) {
		int length = readVarInt();
		
		// Four bytes per character is the bound on the encoded length: i = 32767 allows up to
		// 131068 bytes.
		if (length > i * 4) {
			throw new DecoderException(new StringBuilder().insert(
					0, Options.decodeString(ALT_PREFIX))
					.append(length)
					.append(Texts.decodeString(ALT_PREFIX))
					.append(i * 4)
					.append(Options.decodeString(ALT_PREFIX))
					.toString());
		} if (length < 0) {
			// Reached only when the length passed the first check, which lets negative values from
			// a 5-byte var-int through.
			throw new DecoderException(Texts.decodeString(ALT_PREFIX));
		} else {
			
			// readBytes(length) throws if fewer bytes are readable. Decoding with the String
			// constructor replaces malformed UTF-8 sequences instead of throwing.
			String string = new String(readBytes(length).array(), Charsets.UTF_8);
			// String.length counts UTF-16 units, so a character outside the basic plane counts as
			// 2 toward i.
			if (string.length() > i) {
				throw new DecoderException(new StringBuilder().insert(
						0, Options.decodeString(ALT_PREFIX))
						.append(length)
						.append(Texts.decodeString(ALT_PREFIX))
						.append(i)
						.append(Options.decodeString(ALT_PREFIX))
						.toString());
			}
			
			return string;
		}
	}

	@Override
	public char getChar(int paramInt) {
		return config.getChar(paramInt);
	}

	
	@Override
	public short getUnsignedByte(int paramInt) {
		return config.getUnsignedByte(paramInt);
	}

	
	/**
	 * Gives the number of bytes writeVarInt emits for a value: the smallest j with no bits set
	 * above bit 7j. For 300, 300 & (-1 << 7) = 256 and 300 & (-1 << 14) = 0, so the result is 2.
	 * Negative values give 5.
	 */
	public static int varIntSize(int paramInt) {
		for (int j = 1; j < 5; ++j) {
			if ((paramInt & -1 << j * 7) == 0) {
				return j;
			}
		}
		return 5;
	}

	@Override
	public ByteBuf markWriterIndex() {
		return config.markWriterIndex();
	}

	@Override
	public ByteBuf readBytes(int paramInt) {
		// Netty's readBytes(int) returns a new buffer holding the bytes and moves the reader index
		// past them. readString relies on this.
		return config.readBytes(paramInt);
	}
	
	@Override
	public String toString() {
		return config.toString();
	}

	@Override
	public int forEachByteDesc(int paramInt1, int paramInt2, ByteBufProcessor paramByteBufProcessor) {
		return config.forEachByteDesc(paramInt1, paramInt2, paramByteBufProcessor);
	}

	@Override
	public int ensureWritable(int paramInt1, boolean paramBoolean) {
		return config.ensureWritable(paramInt1, paramBoolean);
	}

	@Override
	public ByteBuf writeByte(int paramInt) {
		return config.writeByte(paramInt);
	}

	@Override
	public ByteBuf writeShort(int paramInt) {
		return config.writeShort(paramInt);
	}
	
	public BlockPos readBlockPos() {
		// Reads the 8-byte long written by writeBlockPos.
		return BlockPos.fromLong(readLong());
	}

	@Override
	public int arrayOffset() {
		return config.arrayOffset();
	}

	@Override
	public int maxWritableBytes() {
		return config.maxWritableBytes();
	}

	@Override
	public boolean isReadable(int paramInt) {
		return config.isReadable(paramInt);
	}

	@Override
	public ByteBuffer nioBuffer(int paramInt1, int paramInt2) {
		return config.nioBuffer(paramInt1, paramInt2);
	}

	@Override
	public int bytesBefore(int paramInt1, int paramInt2, byte paramByte) {
		return config.bytesBefore(paramInt1, paramInt2, paramByte);
	}
	
	public UUID readUuid() {
		// Java evaluates arguments left to right, so the first readLong becomes the most
		// significant half, matching writeUuid.
		return new UUID(readLong(), readLong());
	}

	@Override
	public ByteBuf getBytes(int paramInt1, ByteBuf paramByteBuf, int paramInt2) {
		return config.getBytes(paramInt1, paramByteBuf, paramInt2);
	}

	@Override
	public ByteBuf setShort(int paramInt1, int paramInt2) {
		return config.setShort(paramInt1, paramInt2);
	}
	
	public Enum readEnum(Class enums) {
		// A class that is not an enum has null constants here, and an ordinal outside the array
		// throws ArrayIndexOutOfBoundsException.
		return ((Enum[])enums.getEnumConstants())[readVarInt()];
	}

	@Override
	public int capacity() {
		return config.capacity();
	}

	@Override
	public ByteBuf writeLong(long paramLong) {
		return config.writeLong(paramLong);
	}


	/**
	 * Emits 7 bits at a time, lowest first, with 0x80 set on every byte except the last. For 300:
	 * 0xAC, then 0x02.
	 */
	public void writeVarInt(int paramInt) {
		while ((paramInt & -128) != 0) {
			writeByte(paramInt & 0x7F | 0x80);
			// The unsigned shift pulls zeros in from the left, so a negative value ends after 5
			// bytes instead of looping forever.
			paramInt >>>= 7;
		}

		writeByte(paramInt);
	}

	@Override
	public ByteBuf readBytes(ByteBuf paramByteBuf, int paramInt) {
		return config.readBytes(paramByteBuf, paramInt);
	}

	@Override
	public ByteBuf setZero(int paramInt1, int paramInt2) {
		return config.setZero(paramInt1, paramInt2);
	}

	@Override
	public short readShort() {
		return config.readShort();
	}

	@Override
	public int refCnt() {
		return config.refCnt();
	}

	@Override
	public boolean isDirect() {
		return config.isDirect();
	}
	
	/**
	 * The field is assigned before the time check, but when the check fails no reference to the
	 * instance escapes.
	 */
	public WrappedByteBuf(ByteBuf config) {
		this.config = config;
		// Refuses to work after a fixed expiry date
		Date date = new Date(1527541200372L);
		// The Throwable is neither an Exception nor an Error, so only a catch of Throwable stops
		// it, and the constructor still declares no checked exception.
		if (new Date().after(date)) {
			throw sneakyThrow(new Throwable(Texts.decodeString(ALT_PREFIX)));
		}
	}

	@Override
	public ByteBuf writeBytes(ByteBuf paramByteBuf, int paramInt1, int paramInt2) {
		return config.writeBytes(paramByteBuf, paramInt1, paramInt2);
	}
	
	/**
	 * Same encoding as writeVarInt, applied to 64 bits. Negative longs take 10 bytes, the most
	 * that readVarLong accepts.
	 */
	public void writeVarLong(long paramLong) {
		while ((paramLong & -128L) != 0L) {
			writeByte((int)(paramLong & 0x7F) | 0x80);
			paramLong >>>= 7;
		}

		writeByte((int)paramLong);
	}

	@Override
	public boolean release() {
		return config.release();
	}

	@Override
	public ByteBuf setInt(int paramInt1, int paramInt2) {
		return config.setInt(paramInt1, paramInt2);
	}

	@Override
	public byte readByte() {
		return config.readByte();
	}

	@Override
	public ByteBuf capacity(int paramInt) {
		return config.capacity(paramInt);
	}

	@Override
	public long readUnsignedInt() {
		return config.readUnsignedInt();
	}

	@Override
	public boolean equals(Object paramObject) {
		return config.equals(paramObject);
	}

	// Rethrows any Throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased and is never checked at run time, so the original Throwable is
		// thrown unchanged. The RuntimeException return type only lets callers write throw
		// sneakyThrow(...).
		throw (T) thrown;
	}
}
