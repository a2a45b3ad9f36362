// Stand-in for the game's CreatureModel: only the members the sources use.
package unnamed;

public class CreatureModel extends MainModel {
    public CreatureModel(float p0) {
    }

    public CreatureModel() {
    }
}
