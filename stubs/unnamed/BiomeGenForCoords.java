// Stand-in for the game's BiomeGenForCoords: only the members the sources use.
package unnamed;

public class BiomeGenForCoords extends BiomeGenBase {
    public DefaultState topBlock;
}
