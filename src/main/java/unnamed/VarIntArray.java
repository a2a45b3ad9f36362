package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

public class VarIntArray
implements NbtSerializable {
    private static final String EMPTY_TEXT = "";
    private int[] components;

    @Override
    public void write(DataBuffer dataBuffer) throws IOException {
        dataBuffer.writeVarInt(this.components.length);
        for (int i = 0; i < this.components.length; ++i) {
            dataBuffer.writeVarInt(this.components[i]);
        }
    }

    @Override
    public void read(DataBuffer dataBuffer) throws IOException {
        int length = dataBuffer.readVarInt();
        if (length < 0) {
            throw new IOException("Negative component count: " + length);
        }
        int[] nArray = new int[Math.min(length, 64)];
        for (int i = 0; i < length; ++i) {
            if (i == nArray.length) {
                nArray = Arrays.copyOf(nArray, (int)Math.min((long)length, 2L * i));
            }
            nArray[i] = dataBuffer.readVarInt();
        }
        this.components = nArray;
    }

    public VarIntArray(int ... nArray) {
        try {
            this.components = nArray;
            // Refuses to work after a fixed date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void handle(NbtConsumer nbtConsumer) {
        this.dispatch((NbtVisitor)nbtConsumer);
    }

    public VarIntArray() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void dispatch(NbtVisitor nbtVisitor) {
        nbtVisitor.visit(this);
    }

    public int[] getComponents() {
        return this.components;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
