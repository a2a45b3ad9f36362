// Stand-in for the game's WorldGenTallGrass: only the members the sources use.
package unnamed;

public class WorldGenTallGrass extends WorldGenerator {
}
