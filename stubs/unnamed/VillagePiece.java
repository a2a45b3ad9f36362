// Stand-in for the game's VillagePiece: only the members the sources use.
package unnamed;

public class VillagePiece {
    public Components components;

    public VillagePiece(int chunkX, int chunkZ) {
    }

    public VillagePiece() {
    }

    public void finish() {
    }

    public boolean isComplete() {
        return false;
    }

    public void readFromNBT(NbtCompound tagCompound) {
    }

    public void writeToNBT(NbtCompound tagCompound) {
    }
}
