// Stand-in for the game's PatchFeature: only the members the sources use.
package unnamed;

public class PatchFeature extends WorldFeature {
    public PatchFeature(int p0) {
    }
}
