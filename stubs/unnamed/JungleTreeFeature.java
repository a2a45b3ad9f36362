// Stand-in for the game's JungleTreeFeature: only the members the sources use.
package unnamed;

public class JungleTreeFeature extends Feature {
    public JungleTreeFeature(boolean notify, int baseHeight, int extraHeight, int log, int leaves) {
    }
}
