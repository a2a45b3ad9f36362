// Stand-in for the game's OverlayLayer: only the members the sources use.
package unnamed;

public class OverlayLayer {
    public OverlayLayer(OverlayRenderer p0) {
    }

    public OverlayLayer(StatusLayer p0) {
    }

    public OverlayLayer(WaveLayer p0) {
    }
}
