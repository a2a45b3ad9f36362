// Stand-in for the game's SpawnList: only the members the sources use.
package unnamed;

public class SpawnList {
    public void add(Biome.SpawnListEntry p0) {
    }

    public void clear() {
    }

    public void add(BaseBiome.SpawnListEntry p0) {
    }
}
