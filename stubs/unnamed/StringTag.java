// Stand-in for the game's StringTag: only the members the sources use.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

public class StringTag extends NbtTag implements CommandNode {
    public StringTag(Object p0) {
    }

    public void read(DataInput input, int depth, NbtAccounter accounter) {
    }

    public void write(DataOutput output) {
    }

    public String toString() {
        return null;
    }

    public byte getId() {
        return 0;
    }

    public NbtTag copy() {
        return null;
    }
}
