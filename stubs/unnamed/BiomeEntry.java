// Stand-in for the game's BiomeEntry: only the members the sources use.
package unnamed;

public class BiomeEntry {
    public float weight;

    public static BiomeEntry[] getAllEntries() {
        return null;
    }
}
