// Stand-in for the game's TrackedEntity: only the members the sources use.
package unnamed;

public class TrackedEntity extends Entity {
    public int getEntityId() {
        return 0;
    }
}
