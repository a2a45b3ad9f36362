// Stand-in for the game's Layer: only the members the sources use.
package unnamed;

public class Layer {
    public Layer parent;

    public Layer(long seed) {
    }

    public int[] fillInts(int x, int z, int width, int height) {
        return null;
    }
}
