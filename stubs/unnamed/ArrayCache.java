// Stand-in for the game's ArrayCache: only the members the sources use.
package unnamed;

public class ArrayCache {
    public static void advanceGeneration() {
    }
}
