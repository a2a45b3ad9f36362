// Stand-in for the game's NbtEnd: only the members the sources use.
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtEnd extends NbtTag {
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

    public NbtTag copy() {
        return null;
    }
}
