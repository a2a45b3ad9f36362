// Stand-in for the game's BiomeEdgeLayer: only the members the sources use.
package unnamed;

public class BiomeEdgeLayer {
    public BiomeEdgeLayer(int p0, Object GroundwaterSettings) {
    }
}
