// Stand-in for the game's DataWatcher: only the members the sources use.
package unnamed;

import java.util.List;

public class DataWatcher {
    public static List readList(PacketStream stream) {
        return null;
    }

    public void writeAll(PacketStream stream) {
    }

    public List getAllEntries() {
        return null;
    }

    public void addObject(int p0, int p1) {
    }

    public int getWatchableObjectInt(int p0) {
        return 0;
    }

    public void updateObject(int p0, int i) {
    }

    public int getWatchableObjectByte(int p0) {
        return 0;
    }

    public void updateObject(int p0, byte p1) {
    }

    public void addObject(int p0, byte p1) {
    }

    public void register(int p0, int p1) {
    }

    public void register(int p0, byte p1) {
    }

    public void register(int p0, String p1) {
    }

    public boolean hasChanges() {
        return false;
    }

    public void clearChanges() {
    }

    public int getByte(int p0) {
        return 0;
    }

    public void set(int p0, byte p1) {
    }

    public int getInt(int p0) {
        return 0;
    }

    public void set(int p0, int variantDataIn) {
    }

    public String getString(int p0) {
        return null;
    }

    public void set(int p0, String name) {
    }

    public void addObject(int p0, String slots) {
    }
}
