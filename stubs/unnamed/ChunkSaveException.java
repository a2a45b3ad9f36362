// Stand-in for the game's ChunkSaveException: only the members the sources use.
package unnamed;

public class ChunkSaveException extends RuntimeException {
}
