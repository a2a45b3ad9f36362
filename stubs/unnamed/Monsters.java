// Stand-in for the game's Monsters: only the members the sources use.
package unnamed;

public class Monsters {
    public void clear() {
    }

    public void add(BiomeBase.SpawnListEntry p0) {
    }
}
