package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StringArrayPacket implements Packet {
    private static final String EMPTY = "";
    private String[] strings;

    public void acceptPacketVisitor(PacketVisitor visitor) {
        visitor.visit(this);
    }

    public StringArrayPacket(String[] values) {
        strings = values;
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        buffer.writeVarInt(strings.length);
        String[] arrs;
        int j = (arrs = strings).length;

        for (int i = 0; i < j; ++i) {
            String string = arrs[i];
            buffer.writeString(string);
        }

    }

    public String[] getStrings() {
        return strings;
    }

    public StringArrayPacket() {
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void accept(PacketHandler providerHandler) {
        this.acceptPacketVisitor((PacketVisitor) providerHandler);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        int count = buffer.readVarInt();
        if (count < 0) {
            throw new IOException("Invalid string count: " + count);
        }

        List<String> values = new ArrayList<String>();
        for (int j = 0; j < count; ++j) {
            values.add(buffer.readString(32767));
        }
        strings = values.toArray(new String[values.size()]);

    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
