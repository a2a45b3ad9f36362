// Stand-in for the game's BiomeBase: only the members the sources use.
package unnamed;

public class BiomeBase {
    public static class SpawnListEntry {
        public SpawnListEntry(Class p0, int p1, int p2, int p3) {
        }
    }

    public Monsters monsters;

    public Creatures creatures;

    public WaterCreatures waterCreatures;

    public AmbientCreatures ambientCreatures;

    public BiomeBase(int id) {
    }
}
