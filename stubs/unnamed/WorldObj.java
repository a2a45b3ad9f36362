// Stand-in for the game's WorldObj: only the members the sources use.
package unnamed;

public class WorldObj extends World {
    public WorldInfo getWorldInfo() {
        return null;
    }

    public BiomeGenForCoords getBiomeGenForCoords(BlockPos p0) {
        return null;
    }

    public Difficulty getDifficulty() {
        return null;
    }
}
