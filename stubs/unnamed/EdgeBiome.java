// Stand-in for the game's EdgeBiome: only the members the sources use.
package unnamed;

public class EdgeBiome {
    public int id;
}
