package unnamed;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang3.Validate;

public class Waypoint implements Packet {
    private int DEFAULT;
    private int ALT_PREFIX;
    private int blue;
    private String DEFAULT_KEY;
    private float DEFAULT_SUFFIX;
    private int config;
    private static final String ALT_SUFFIX = "";

    public Waypoint() {
        ALT_PREFIX = Integer.MAX_VALUE;
        // refuses to run after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(MessageDecoder.xorDecode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    public Waypoint(final String DEFAULT_KEY, final double x, final double y, final double z, final float DEFAULT_SUFFIX, float ratio) {
        Validate.notNull(DEFAULT_KEY, StringDecoder.xorDecode(""), new Object[0]);
        this.DEFAULT_KEY = DEFAULT_KEY;
        this.DEFAULT = (int) (x * 8.0);
        this.ALT_PREFIX = (int) (y * 8.0);
        this.blue = (int) (z * 8.0);
        this.DEFAULT_SUFFIX = DEFAULT_SUFFIX;
        this.config = (int) (ratio * 63.0f);
        ratio = MathUtil.clampFloat(ratio, 0.0f, 255.0f);
        // refuses to run after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(MessageDecoder.xorDecode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getDefaultKey() {
        return this.DEFAULT_KEY;
    }

    public double getBlueScale() {
        return this.blue / 8.0f;
    }

    public double getAltPrefixScale() {
        return this.ALT_PREFIX / 8.0f;
    }

    public double getDefaultScale() {
        return this.DEFAULT / 8.0f;
    }

    public float getDefaultSuffix() {
        return this.DEFAULT_SUFFIX;
    }

    public float getConfigRatio() {
        return this.config / 63.0f;
    }

    @Override
    public void write(final NbtVisitor nbtVisitor) throws IOException {
        nbtVisitor.writeString(this.DEFAULT_KEY);
        nbtVisitor.writeInt(this.DEFAULT);
        nbtVisitor.writeInt(this.ALT_PREFIX);
        nbtVisitor.writeInt(this.blue);
        nbtVisitor.writeFloat(this.DEFAULT_SUFFIX);
        nbtVisitor.writeByte(this.config);
    }

    @Override
    public void read(final NbtVisitor nbtVisitor) throws IOException {
        this.DEFAULT_KEY = nbtVisitor.readString(256);
        this.DEFAULT = nbtVisitor.readInt();
        this.ALT_PREFIX = nbtVisitor.readInt();
        this.blue = nbtVisitor.readInt();
        this.DEFAULT_SUFFIX = nbtVisitor.readFloat();
        this.config = nbtVisitor.readUnsignedByte();
    }

    @Override
    public void accept(final Visitor visitor) {
        this.acceptVisitor((PacketVisitor) visitor);
    }

    public void acceptVisitor(final PacketVisitor packetVisitor) {
        packetVisitor.visit(this);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
