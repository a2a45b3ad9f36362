// Stand-in for the game's BiomeAt: only the members the sources use.
package unnamed;

public class BiomeAt {
    public String biomeName;

    public int id;
}
