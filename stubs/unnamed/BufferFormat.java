// Stand-in for the game's BufferFormat: only the members the sources use.
package unnamed;

public class BufferFormat {
    public int getStride() {
        return 0;
    }

    public boolean hasNormals() {
        return false;
    }

    public boolean hasElement(int p0) {
        return false;
    }

    public int getNormalOffset() {
        return 0;
    }

    public int getElementOffset(int p0) {
        return 0;
    }
}
