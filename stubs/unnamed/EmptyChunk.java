// Stand-in for the game's EmptyChunk: only the members the sources use.
package unnamed;

public class EmptyChunk extends Chunk {
    public EmptyChunk(World world, int p1, int p2) {
    }
}
