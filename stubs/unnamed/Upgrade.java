// Stand-in for the game's Upgrade: only the members the sources use.
package unnamed;

public class Upgrade {
    public boolean isApplicable(Stack stack) {
        return false;
    }

    public boolean isCompatible(Upgrade upgrade) {
        return false;
    }

    public int baseCostFor(int level) {
        return 0;
    }

    public int totalCostFor(int level) {
        return 0;
    }

    public int getMaxLevel() {
        return 0;
    }

    public float multiplierFor(int level, Category category) {
        return 0;
    }

    public String getName() {
        return null;
    }

    public void onHit(Living wielder, Emitter target, int level) {
    }

    public Upgrade(int name, Group desc, int info, Tag p3) {
    }
}
