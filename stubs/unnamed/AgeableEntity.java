// Stand-in for the game's AgeableEntity: only the members the sources use.
package unnamed;

public class AgeableEntity extends Creature {
    public Attribute getAttribute(IAttribute speedAttribute) {
        return null;
    }
}
