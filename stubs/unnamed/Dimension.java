// Stand-in for the game's Dimension: only the members the sources use.
package unnamed;

public class Dimension {
    public boolean isOverworld() {
        return false;
    }

    public int getDimensionId() {
        return 0;
    }

    public boolean isNether() {
        return false;
    }

    public int getSpawnChance() {
        return 0;
    }

    public boolean hasCeiling() {
        return false;
    }

    public boolean hasSkyLight() {
        return false;
    }

    public int getId() {
        return 0;
    }
}
