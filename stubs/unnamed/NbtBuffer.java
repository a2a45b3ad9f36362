// Stand-in for the game's NbtBuffer: only the members the sources use.
package unnamed;

public class NbtBuffer {
    public int readInt() {
        return 0;
    }

    public void writeInt(int ready) {
    }
}
