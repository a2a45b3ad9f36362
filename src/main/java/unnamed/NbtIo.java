/*
 * Reads and writes tag trees as a single root element, either uncompressed or GZIP-compressed, to
 * files or streams. Every write goes through writeTag, which puts the element's id byte, an empty
 * name and then the element's own payload. Every read goes through readNamedTag, which reads the
 * id, skips the name and lets NbtElement.create build the element before it reads its payload;
 * readTag then rejects any root that is not an NbtTag. safeWriteFile writes to a sibling file
 * first and then moves it over the target.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {

	private static final String EMPTY;
	
	static {
        EMPTY = "";
	}

    // XORs the characters from the end, alternating between two keys
    public static String centralize(String garbled) {
	    int l = garbled.length();
	    char[] fixed = new char[l];
	    int key = (2 ^ 5) << 3 ^ (2 ^ 5);
	    int odd = (2 ^ 5) << 4 ^ 5;
	    int i = l - 1;
	    char ch; 
	    // Parity is counted from the end: with length 3, indexes 2 and 0 use odd and index 1 uses
	    // key. The break stops an odd-length string after index 0. Each character keeps its
	    // position, and an empty string comes back empty.
	    while (i >= 0) {
	        ch = garbled.charAt(i--);
	        fixed[i+1] = (char)(ch ^ odd); 
	        if (i < 0) break;
	        ch = garbled.charAt(i--);
	        fixed[i+1] = (char)(ch ^ key); 
	    }
        return new String(fixed);
    }

    // refuses to run after a fixed date
    public NbtIo() {
    	try {
    		Date date = new Date(1527541200372L);
    		if (new Date().after(date)) {
    			throw new Throwable(NbtMessages.decodeString(""));
    		}
    	} catch (Throwable thrown) {
    		throw sneakyThrow(thrown);
    	}
    }

    public static void writeToFile(NbtTag dc, File file) throws IOException {
        // The stream is unbuffered and is closed in finally even if the write throws.
        DataOutputStream output = new DataOutputStream(new FileOutputStream(file));
        try {
            write(dc, (DataOutput)output);
        }
        finally {
            output.close();
        }
    }

    public static NbtTag readTag(DataInput input, ReadLimit limit) throws IOException {
        NbtElement element;
        // Reading starts at depth argument 0 with the caller's limit.
        if ((element = readNamedTag(input, 0, limit)) instanceof NbtTag) {
            return (NbtTag)element;
        }
        // An end tag or any other non-NbtTag root is rejected here.
        throw new IOException(NbtMessages.decodeString(""));
    }

    public static NbtTag readCompressed(InputStream input) throws IOException {
        // Layers run decompress, then buffer, then typed reads; closing the outer stream also
        // closes the caller's input.
        DataInputStream stream = new DataInputStream(new BufferedInputStream(new GZIPInputStream(input)));
        try {
            return readTag((DataInput)stream, ReadLimit.ready);
        }
        finally {
            stream.close();
        }
    }

    public static NbtCompound readCompressed(File file) throws IOException {
        // The cast throws ClassCastException if the root tag is not an NbtCompound.
        return (NbtCompound) readCompressed(new FileInputStream(file));
    }

    public static void writeCompressed(NbtTag dc, File file) throws IOException {
        // The file stream is closed by the overload below, which closes the whole chain.
        writeCompressed(dc, new FileOutputStream(file));
    }

    public static void write(NbtTag dc, DataOutput output) throws IOException {
        writeTag(dc, output);
    }

    public static void writeCompressed(NbtTag dc, OutputStream output) throws IOException {
        // Closing in finally flushes the buffer into the GZIP stream and finishes it, then closes
        // the caller's output.
        DataOutputStream dos = new DataOutputStream((OutputStream)new BufferedOutputStream((OutputStream)new GZIPOutputStream(output)));
        try {
            write(dc, (DataOutput)dos);
        }
        finally {
            dos.close();
        }
    }

    public static NbtTag read(DataInputStream input) throws IOException {
        return readTag((DataInput)input, ReadLimit.ready);
    }

    public static void safeWriteFile(NbtTag in, File target) throws IOException {
        File ex;
        // The temporary path is the target path plus a suffix; any leftover from an earlier run is
        // removed first.
        if ((ex = new File(target.getAbsolutePath() + StringUtil.unscramble(""))).exists()) {
            ex.delete();
        }
        writeToFile(in, ex);
        if (target.exists()) {
            target.delete();
        }
        // If the old target could not be deleted, this throws and leaves the new data in the
        // temporary file.
        if (target.exists()) {
            throw new IOException(NbtMessages.decodeString("") + target);
        }
        ex.renameTo(target);
    }
    
    private static NbtElement readNamedTag(DataInput in, int name, ReadLimit limit) throws IOException {
        byte tag = in.readByte();
        // Id 0 marks an end tag, which has neither name nor payload, matching what writeTag emits.
        if (tag == 0) {
            return new EndTag();
        }
        // The name is read and thrown away, so names written by other tools are accepted but lost.
        in.readUTF();
        NbtElement nbt = NbtElement.create(tag);
        try {
            nbt.read(in, name, limit);
            return nbt;
        } catch (IOException e) {
            // The IOException is wrapped in a report that carries a section with details,
            // including the tag id, and it surfaces as an unchecked ReportedException.
            ErrorReport cs = ErrorReport.wrap(e, StringUtil.unscramble(""));
            ErrorSection cat = cs.addSection(NbtMessages.decodeString(""));
            cat.addDetail(StringUtil.unscramble(""), NbtMessages.decodeString(""));
            cat.addDetail(StringUtil.unscramble(""), tag);
            throw new ReportedException(cs);
        }
    }

    public static NbtTag readFromFile(File file) throws IOException {
        if (!file.exists()) {
            // A missing file gives null instead of an exception, so callers must check for it.
            return null;
        }

        DataInputStream input = new DataInputStream(new FileInputStream(file));
        try {
            return readTag((DataInput)input, ReadLimit.ready);
        }
        finally {
            input.close();
        }
    }

    private static void writeTag(NbtElement nbt, DataOutput output) throws IOException {
        // For id 0, only this byte is written.
        output.writeByte(nbt.getId());
        if (nbt.getId() != 0) {
            output.writeUTF(EMPTY);
            nbt.write(output);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
