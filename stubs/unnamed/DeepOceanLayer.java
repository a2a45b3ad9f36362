// Stand-in for the game's DeepOceanLayer: only the members the sources use.
package unnamed;

public class DeepOceanLayer {
    public DeepOceanLayer(int p0, Object PlaneText) {
    }
}
