// Stand-in for the game's HeadLayer: only the members the sources use.
package unnamed;

public class HeadLayer {
    public HeadLayer(PlayerRenderer p0) {
    }
}
