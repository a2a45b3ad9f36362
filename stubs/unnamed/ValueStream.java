// Stand-in for the game's ValueStream: only the members the sources use.
package unnamed;

public class ValueStream {
    public int readInt() {
        return 0;
    }

    public void writeInt(int ready) {
    }
}
