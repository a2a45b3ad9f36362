// Stand-in for the game's DataStream: only the members the sources use.
package unnamed;

import java.util.UUID;

public class DataStream {
    public void writeByte(int config) {
    }

    public int readByte() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public void writeInt(int config) {
    }

    public void writeTag(NbtElement tag) {
    }

    public NbtElement readTag() {
        return null;
    }

    public UUID readUuid() {
        return null;
    }

    public void writeUuid(UUID uuid) {
    }
}
