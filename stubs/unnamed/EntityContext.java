// Stand-in for the game's EntityContext: only the members the sources use.
package unnamed;

public class EntityContext {
    public int getValue() {
        return 0;
    }

    public EntityContext getSlots() {
        return null;
    }
}
