// Stand-in for the game's ModelOverlay: only the members the sources use.
package unnamed;

public class ModelOverlay {
    public ModelOverlay(CarryingMob p0) {
    }
}
