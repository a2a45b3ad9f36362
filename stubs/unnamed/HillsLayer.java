// Stand-in for the game's HillsLayer: only the members the sources use.
package unnamed;

public class HillsLayer {
    public HillsLayer(int p0, Object CocoText, Object SpeciesText) {
    }
}
