// Stand-in for the game's BaseTier: only the members the sources use.
package unnamed;

public class BaseTier {
    public int getBonus(int level) {
        return 0;
    }

    public int getBaseValue(int level) {
        return 0;
    }

    public int getMaxLevel() {
        return 0;
    }

    public boolean isActive(ItemHolder holder) {
        return false;
    }

    public void init(String p0) {
    }

    public BaseTier(int seed, TierHolder holder, int tier, TierDefaults p3) {
    }
}
