/*
 * Carries two integers and a PacketConfig through a PacketBuffer, and passes itself to a visitor.
 * read and write use the same field order, a var-int, then a short, then the config, so what one
 * side writes the other reads back. Each constructor throws once the clock passes a fixed instant.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ConfigPacket implements Packet {
    private static final String DEFAULT_KEY = "";
    private int blue;
    private int ALT_PREFIX;
    private PacketConfig config;

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.ALT_PREFIX = buffer.readVarInt();
        this.blue = buffer.readShort();
        this.config = buffer.readConfig();
    }

    public void accept(NbtVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(PacketVisitorBase visitor) {
        // The cast requires the visitor to also be an NbtVisitor; any other PacketVisitorBase
        // fails with ClassCastException before visit is reached.
        this.accept((NbtVisitor)visitor);
    }

    public PacketConfig getConfig() {
        return this.config;
    }

    public int getBlue() {
        return this.blue;
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        buffer.writeVarInt(this.ALT_PREFIX);
        buffer.writeShort(this.blue);
        buffer.writeConfig(this.config);
    }

    public ConfigPacket() {
        try {
            // refuses to run after the expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw ConfigPacket.sneakyThrow(throwable);
        }
    }

    public ConfigPacket(int altPrefix, int blue, PacketConfig config) {
        try {
            this.ALT_PREFIX = altPrefix;
            this.blue = blue;
            // A null config stays null; otherwise the packet keeps the result of copy() rather
            // than the caller's instance.
            this.config = config == null ? null : config.copy();
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw ConfigPacket.sneakyThrow(throwable);
        }
    }

    public int getAltPrefix() {
        return this.ALT_PREFIX;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
