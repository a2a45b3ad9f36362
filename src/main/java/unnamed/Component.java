/*
 * Holds one slot entry (a slot number, a name, a text component, a priority and an optional int of
 * extra data) and serializes it to and from an NbtStream in a fixed field order. write and read
 * must stay mirror images: both emit or consume the extra int only when the name matches a key
 * from PacketKeys. handle passes the object to a visitor, and every constructor checks the current
 * time against a fixed moment and throws once it is past.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class Component implements Packet {
    public static ChatFormatting BOLD;
    public static ChatFormatting ITALIC;
    public static ChatFormatting UNDERLINED;
    public static ChatFormatting STRIKETHROUGH;
    public static ChatFormatting OBFUSCATED;

    public Class getValueClass() {
        return null;
    }

    public java.util.Collection getItems() {
        return null;
    }

    public int getSlot() {
        return slot;
    }

    public String getName() {
        return name;
    }

    public TextComponent getGameType() {
        return gameType;
    }

    public int getPriority() {
        return priority;
    }

    public int getData() {
        return data;
    }

    public boolean hasPriority() {
        // Priority 0, the value the three-argument constructor gives, counts as none, so only
        // positive values report true.
        return priority > 0;
    }

    @Override
    public void handle(Visitor visitor) {
        // Any visitor that is not an NbtVisitor fails here with a ClassCastException before
        // dispatch runs.
        dispatch((NbtVisitor) visitor);
    }

    public void dispatch(NbtVisitor visitor) {
        visitor.visit(this);
    }

    public Component() {
        try {
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                // This Throwable is caught at once by the catch below and rethrown through
                // sneakyThrow, so callers receive it unchecked and undeclared.
                throw new Throwable(PacketMessages.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Component(int slot, String name, TextComponent gameType) {
        // Delegating with priority 0 means the time check runs twice: once in the four-argument
        // constructor and again here.
        this(slot, name, gameType, 0);
        try {
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(PacketMessages.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Component(int slot, String name, TextComponent gameType, int priority) {
        try {
            this.slot = slot;
            this.name = name;
            this.gameType = gameType;
            this.priority = priority;
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(PacketMessages.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Component(int slot, String name, TextComponent gameType, int priority, int data) {
        // The delegate sets the first four fields and runs its own check; only data is added here.
        this(slot, name, gameType, priority);
        try {
            this.data = data;
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(PacketKeys.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final String EMPTY = "";
    private TextComponent gameType;
    private String name;
    private int priority;
    private int data;
    private int slot;

    @Override
    public void write(NbtStream stream) throws IOException {
        // The order of these writes is the wire format, and read consumes fields in exactly this
        // order.
        stream.writeByte(slot);
        stream.writeString(name);
        stream.writeGameType(gameType);
        stream.writeByte(priority);
        // The extra int exists only for the matching name, so a reader that skipped this check
        // would misalign every field after it.
        if (name.equals(PacketKeys.decode("")))
            stream.writeInt(data);
    }

    @Override
    public void read(NbtStream stream) throws IOException {
        slot = stream.readUnsignedByte();
        // The name must be read before the data check, because that check depends on it.
        name = stream.readString(32);
        gameType = stream.readGameType();
        priority = stream.readUnsignedByte();
        if (name.equals(PacketKeys.decode("")))
            data = stream.readInt();
    }

    /**
     * The cast to the type parameter T is erased, so any Throwable, checked ones included, leaves
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler treats the branch as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String resolve(final String encoded) {
        return encoded;
    }
}
