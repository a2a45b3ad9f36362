// Stand-in for the game's NbtCompound: only the members the sources use.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

public class NbtCompound extends NbtTag {
    public void putByte(String p0, byte p1) {
    }

    public byte getByte(String p0) {
        return 0;
    }

    public NbtCompound getCompoundTag(String p0) {
        return null;
    }

    public void setByteArray(String p0, byte[] blockIds) {
    }

    public void setTagList(String p0, NbtList sectionList) {
    }

    public void setString(String p0, Object p1) {
    }

    public void setInteger(String p0, int p1) {
    }

    public void setTagCompound(String p0, NbtCompound level) {
    }

    public int getInteger(String p0) {
        return 0;
    }

    public boolean getBoolean(String p0) {
        return false;
    }

    public byte[] getByteArray(String p0) {
        return null;
    }

    public boolean hasKey(String p0, int p1) {
        return false;
    }

    public void setShort(String p0, short p1) {
    }

    public void setByte(String p0, byte p1) {
    }

    public int getInt(String p0) {
        return 0;
    }

    public void putInt(String p0, int cooldown) {
    }

    public void putShort(String p0, short p1) {
    }

    public void putString(String p0, String isAiming) {
    }

    public short getShort(String p0) {
        return 0;
    }

    public boolean contains(String p0) {
        return false;
    }

    public NbtCompound getCompound(String p0) {
        return null;
    }

    public NbtList getList(String p0, int p1) {
        return null;
    }

    public void put(String p0, NbtList doorNbt) {
    }

    public void putInt(String p0, Integer p1) {
    }

    public boolean contains(String p0, int p1) {
        return false;
    }

    public void putBoolean(String p0, boolean p1) {
    }

    public void setBoolean(String p0, boolean p1) {
    }

    public void setTag(NbtCompound p0) {
    }

    public void put(String p0, NbtCompound value) {
    }

    public NbtTag getTag(String key) {
        return null;
    }

    public List<Object> keySet() {
        return null;
    }

    public void put(String name, NbtTag p1) {
    }

    public void setInt(String p0, int chunkZ) {
    }

    public void setTag(String p0, NbtList childList) {
    }

    public void setInteger(String p0, String xPosition) {
    }

    public void setLong(String p0, long p1) {
    }

    public void setLong(String p0, int p1) {
    }

    public int[] getIntArray(String p0) {
        return null;
    }

    public NbtList getTagList(String p0, int p1) {
        return null;
    }

    public String getString(String p0) {
        return null;
    }

    public void putTag(String p0, NbtTagList nbttaglist) {
    }

    public void putTag(String p0, NbtTag p1) {
    }

    public void putList(String p0, NbtList p1) {
    }

    public void putList(String p0, NbtCompound serverMachine) {
    }

    public NbtCompound get(String p0) {
        return null;
    }

    public long getLong(String p0) {
        return 0;
    }

    public void merge(NbtCompound p0) {
    }

    public boolean hasKey(String p0) {
        return false;
    }

    public NbtCompound copy() {
        return null;
    }

    public void read(DataInput input, int depth, NbtAccounter accounter) throws IOException {
    }

    public void write(DataOutput output) throws IOException {
    }

    public String toString() {
        return null;
    }

    public byte getId() {
        return 0;
    }

    public Object getPosition(String p0) {
        return null;
    }

    public Object getCompoundAt(String p0) {
        return null;
    }

    public Object getKeys() {
        return null;
    }

    public void setIntArray(String p0, Object p1) {
    }

    public void putCompound(String p0, Object p1) {
    }

    public void setCompound(String p0, Object p1) {
    }

    public void put(String p0, String p1) {
    }

    public void put(String p0, Type p1) {
    }

    public void add(String p0, Object p1) {
    }

    public void put(String p0, Metadata p1) {
    }

    public void put(String p0, State p1) {
    }

    public void setTag(String p0, NbtTag p1) {
    }

    public int readInt(String key) {
        return 0;
    }

    public byte[] readByteArray(String key) {
        return null;
    }

    public boolean readBoolean(String key) {
        return false;
    }

    public NbtList readList(String key, int type) {
        return null;
    }

    public long readLong(String key) {
        return 0;
    }

    public void writeInt(String key, int value) {
    }

    public void writeLong(String key, long value) {
    }

    public void writeIntArray(String key, int[] value) {
    }

    public void writeBoolean(String key, boolean value) {
    }

    public void writeByte(String key, byte value) {
    }

    public void writeByteArray(String key, byte[] value) {
    }

    public void writeList(String key, NbtList value) {
    }

    public void remove(String key) {
    }

    public void putColor(String p0, int color) {
    }

    public void putPattern(String p0, String p1) {
    }
}
