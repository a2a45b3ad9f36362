// Stand-in for the game's ChunkLoadException: only the members the sources use.
package unnamed;

public class ChunkLoadException extends RuntimeException {
    public ChunkLoadException(CrashReport report) {
    }
}
