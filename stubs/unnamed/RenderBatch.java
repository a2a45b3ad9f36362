// Stand-in for the game's RenderBatch: only the members the sources use.
package unnamed;

public class RenderBatch {
    public static void beginBatch() {
    }

    public static void endBatch() {
    }
}
