// Stand-in for the game's RiverLayer: only the members the sources use.
package unnamed;

public class RiverLayer {
    public RiverLayer(int p0, Object BiomesText) {
    }
}
