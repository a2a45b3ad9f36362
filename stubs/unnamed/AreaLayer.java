// Stand-in for the game's AreaLayer: only the members the sources use.
package unnamed;

public class AreaLayer extends SeededRandom {
    public int getMinSize(int index) {
        return 0;
    }

    public int getMaxSize(int index) {
        return 0;
    }

    public int getParentCount() {
        return 0;
    }

    public AreaLayer(int parentSeed, ConfigEntry file, int areaSize, LayerDefaults p3) {
        super(parentSeed);
    }

    public int[] FillInts(int p0, int p1, int p2, int p3) {
        return null;
    }

    public void setName(Object p0) {
    }
}
