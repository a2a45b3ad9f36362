/*
 * Holds a packable record of a kind, offset, level, score, size and NBT tag. The fields are filled
 * by the six-argument constructor or by read, serialized by write, and handed to a HoverVisitor
 * through accept. Both constructors use SneakyThrows to throw once the current time passes a fixed
 * expiry instant.
 */
package unnamed;

import lombok.SneakyThrows;

import java.io.IOException;
import java.util.Date;

public class TileRecord implements Packable {
    private int size;
    private int kind;
    private int offset;
    private int level;
    private NbtTag tag;
    private short score;

    private static final String EMPTY = "";

    @SneakyThrows
    public TileRecord() {
        Date expiry = new Date(1527541200372L);
        Date now = new Date();

        if (now.after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa" + EMPTY);
        }
    }

    @SneakyThrows
    public TileRecord(int kind, int offset, int level, int sx, NbtTag tag, short score) {
        this.kind = kind;
        this.offset = offset;
        this.level = level;
        // The tag is stored as its copy() result, and a null tag stays null.
        this.tag = tag != null ? tag.copy() : null;
        this.score = score;
        // The sx argument becomes size, which write sends as a single byte.
        this.size = sx;

        Date expiry = new Date(1527541200372L);
        Date now = new Date();

        if (now.after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa" + EMPTY);
        }
    }

    public int getSize() {
        return this.size;
    }

    public int getLevel() {
        return this.level;
    }

    public void visit(HoverVisitor visitor) {
        visitor.onHover(this);
    }

    public int getKind() {
        return this.kind;
    }

    public int getOffset() {
        return this.offset;
    }

    public short getScore() {
        return this.score;
    }

    public NbtTag getTag() {
        return this.tag;
    }

    @Override
    public void write(PacketBuffer output) throws IOException {
        // Fields go out as kind, offset, level, score, size and tag, with byte, short, byte, short
        // and byte widths; read must take them back in exactly this order or every later field
        // shifts.
        output.writeByte(this.kind);
        output.writeShort(this.offset);
        output.writeByte(this.level);
        output.writeShort(this.score);
        output.writeByte(this.size);
        output.writeTag(this.tag);
    }

    @Override
    public void read(PacketBuffer input) throws IOException {
        this.kind = input.readByte();
        this.offset = input.readShort();
        this.level = input.readByte();
        this.score = input.readShort();
        this.size = input.readByte();
        this.tag = input.readTag();
    }

    @Override
    public void accept(Visitor visitor) {
        // The visitor is cast to HoverVisitor, so any other Visitor implementation fails here with
        // a ClassCastException.
        this.visit((HoverVisitor) visitor);
    }
}
