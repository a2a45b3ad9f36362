// Stand-in for the game's BlockStorage: only the members the sources use.
package unnamed;

public class BlockStorage {
    public BlockStorage(int p0, boolean hasSky) {
    }

    public int getSize() {
        return 0;
    }

    public char[] getData() {
        return null;
    }

    public NibbleArray getBlockStorage() {
        return null;
    }

    public SkyLightStorage getSkyLightStorage() {
        return null;
    }

    public void setData(char[] chars) {
    }

    public void setBlockStorage(NibbleArray p0) {
    }

    public void setSkyLightStorage(NibbleArray p0) {
    }

    public void recount() {
    }
}
