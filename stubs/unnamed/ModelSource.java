// Stand-in for the game's ModelSource: only the members the sources use.
package unnamed;

public class ModelSource {
    public ModelSource(CarryingMob p0) {
    }
}
