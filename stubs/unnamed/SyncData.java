// Stand-in for the game's SyncData: only the members the sources use.
package unnamed;

public class SyncData {
    public static class Type {
    }

    public void read(NbtReader nbt) {
    }

    public void write(NbtReader nbt) {
    }

    public void handleEvent(SyncedObject p0, SyncData.Type status, int phase) {
    }
}
