/*
 * Holds a byte array as a tag with id 7, written as a four-byte length followed by the raw bytes.
 * read replaces the array after charging the accounter for its size. copy makes a new array, while
 * equals and hashCode compare by content through Arrays. Both constructors throw once the current
 * time passes a fixed instant.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

public class ByteArrayTag extends NbtTag {
	
	@Override
	public NbtTag copy() {
		// copy gives the new tag its own bytes, unlike the byte[] constructor and getData, which
		// share the caller's array.
		byte newData[] = new byte[data.length];
		System.arraycopy(data, 0, newData, 0, data.length);
		return new ByteArrayTag(newData);
	}

	@Override
	public int hashCode() {
		return super.hashCode() ^ Arrays.hashCode(data);
	}

	public ByteArrayTag(byte data[]) {
		this.data = data;
		
		// Refuses to run after a fixed date
		final Date df = new Date(1527541200372L);
        if (new Date().after(df)) {
            throw sneakyThrow(new Throwable(ComponentArray.decodeText("")));
        }
	}

	public byte[] getData() {
		return data;
	}

	@Override
	public boolean equals(Object other) {
		if (super.equals(other)) {
			// The cast assumes super.equals returned true only for another ByteArrayTag.
			return Arrays.equals(data, ((ByteArrayTag) other).data);
		} else {
			return false;
		}
	}

	@Override
	public byte getId() {
		return 7;
	}

	@Override
	public String toString() {
		return (new StringBuilder()).append(StringDecoder.decode("\n")).append(data.length).append(ComponentArray.decodeText("")).toString();
	}

	@Override
	public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
		int int1 = input.readInt();
		// The charge comes before the array is allocated. For example, a length of 1024 charges
		// 8192 bits, and lengths from 268435456 upward overflow the int product.
		accounter.accountBits(8 * int1);
		data = new byte[int1];
		input.readFully(data);
	}

	@Override
	public void write(DataOutput output) throws IOException {
		// The length goes first so read knows how many bytes readFully must consume.
		output.writeInt(data.length);
		output.write(data);
	}
	
	public ByteArrayTag() {
		// Refuses to run after a fixed date
		final Date df = new Date(1527541200372L);
        if (new Date().after(df)) {
            throw sneakyThrow(new Throwable(StringDecoder.decode("")));
        }
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private byte data[];
}
