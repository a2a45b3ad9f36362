// Stand-in for the game's BiomeGenBase: only the members the sources use.
package unnamed;

public class BiomeGenBase {
    public static BiomeGenBase SWAMPLAND;
}
