// Stand-in for the game's ScaledFeature: only the members the sources use.
package unnamed;

public class ScaledFeature {
    public int getMaxCost(int level) {
        return 0;
    }

    public int getMinCost(int level) {
        return 0;
    }

    public int getMaxLevel() {
        return 0;
    }

    public ScaledFeature(int id, Config config, int weight, Scaling p3) {
    }

    public void setName(Object p0) {
    }
}
