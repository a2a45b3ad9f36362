/*
 * Frames each outgoing Netty byte buffer in one of two ways. A message shorter than the threshold
 * is written as a varint 0 followed by the raw bytes. Any other message is written as a varint of
 * its uncompressed length followed by its deflate output, which is produced in 8192-byte chunks.
 * The threshold can be changed between messages.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.Date;
import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder {
	private final byte[] buffer = new byte[8192];
	private final Deflater deflater;
	private int compressionThreshold;
	private static final String EMPTY = "";

	public void encodeBuffer(ChannelHandlerContext chc, ByteBuf bb, ByteBuf ob) {
		int length = bb.readableBytes();
		PacketBuffer out = new PacketBuffer(ob);
		// With a threshold of 256, a 100-byte message is written as 0 followed by its 100 bytes,
		// while a 300-byte message is written as 300 followed by the compressed bytes; with a
		// threshold of 0 or below, every message, even an empty one, is compressed.
		if (length < this.compressionThreshold) {
			out.writeVarInt(0);
			out.writeBytes(bb);
		} else {
			byte[] input = new byte[length];
			bb.readBytes(input);
			out.writeVarInt(input.length);
			this.deflater.setInput(input, 0, length);
			this.deflater.finish();

			// Deflate output can exceed the scratch buffer, so chunks are written until the stream
			// reports that it is finished.
			while (!this.deflater.finished()) {
				int written = this.deflater.deflate(this.buffer);
				out.writeBytes(this.buffer, 0, written);
			}

			// Without the reset, the deflater would stay in its finished state and the next
			// message could not be compressed.
			this.deflater.reset();
		}

	}

	public void setCompressionThreshold(int threshold) {
		this.compressionThreshold = threshold;
	}

	public CompressionEncoder(int threshold) {
		try {
			this.compressionThreshold = threshold;
			this.deflater = new Deflater();
			// refuses to work after the built-in expiry date
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			if (now.after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void encode(ChannelHandlerContext chc, Object message, ByteBuf out) {
		// A message that is not a ByteBuf fails with a ClassCastException here.
		this.encodeBuffer(chc, (ByteBuf) message, out);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
