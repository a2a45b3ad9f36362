// Stand-in for the game's CreatureSpawns: only the members the sources use.
package unnamed;

public class CreatureSpawns {
    public void add(BaseBiome.SpawnListEntry p0) {
    }
}
