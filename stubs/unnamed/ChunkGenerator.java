// Stand-in for the game's ChunkGenerator: only the members the sources use.
package unnamed;

public class ChunkGenerator {
}
