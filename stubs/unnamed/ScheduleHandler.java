// Stand-in for the game's ScheduleHandler: only the members the sources use.
package unnamed;

public class ScheduleHandler {
    public EntityContext getNode() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public boolean canPlace(EntityContext slots, EntityContext node) {
        return false;
    }
}
