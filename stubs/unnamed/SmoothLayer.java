// Stand-in for the game's SmoothLayer: only the members the sources use.
package unnamed;

public class SmoothLayer {
    public SmoothLayer(int p0, SeededRandom VolcanismText) {
    }

    public SmoothLayer(int p0, RiverLayer BlockText) {
    }
}
