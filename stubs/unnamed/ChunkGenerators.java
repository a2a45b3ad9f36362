// Stand-in for the game's ChunkGenerators: only the members the sources use.
package unnamed;

public class ChunkGenerators {
    public static ChunkGenerator DEFAULT;
}
