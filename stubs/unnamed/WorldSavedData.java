// Stand-in for the game's WorldSavedData: only the members the sources use.
package unnamed;

public class WorldSavedData {
    public WorldSavedData(String string) {
    }

    public void markDirty() {
    }

    public void write(NbtCompound nbtCompound) {
    }

    public void read(NbtCompound nbtCompound) {
    }

    public void addToVillagerPositionList(BlockPos position) {
    }

    public Village getNearestVillage(BlockPos position, int p1) {
        return null;
    }
}
