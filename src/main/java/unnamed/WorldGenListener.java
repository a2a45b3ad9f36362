/*
 * Declares two callbacks on top of Listener: onStart receives a ChunkAccess, onFinish a
 * GenerationContext.
 */
package unnamed;

public interface WorldGenListener extends Listener {
    void onStart(ChunkAccess world);

    void onFinish(GenerationContext region);
}
