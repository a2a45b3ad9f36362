// Stand-in for the game's Section: only the members the sources use.
package unnamed;

public class Section {
    public boolean isEmpty() {
        return false;
    }

    public char[] getData() {
        return null;
    }

    public NibbleArray getBlockStorage() {
        return null;
    }

    public NibbleArray getSkyLightStorage() {
        return null;
    }

    public Block getBlock() {
        return null;
    }
}
