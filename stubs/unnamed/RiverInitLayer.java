// Stand-in for the game's RiverInitLayer: only the members the sources use.
package unnamed;

public class RiverInitLayer {
    public RiverInitLayer(int p0, Object PlanetText) {
    }
}
