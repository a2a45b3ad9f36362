// Stand-in for the game's ShrubFeature: only the members the sources use.
package unnamed;

public class ShrubFeature extends Feature {
    public ShrubFeature(int log, Object leaves) {
    }
}
