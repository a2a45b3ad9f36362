// Stand-in for the game's ChunkAccess: only the members the sources use.
package unnamed;

public class ChunkAccess {
}
