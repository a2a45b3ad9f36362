// Stand-in for the game's SlotScheduler: only the members the sources use.
package unnamed;

public class SlotScheduler {
    public static SlotScheduler LOGGER;

    public SlotScheduler(ScheduleHandler handler, boolean p1) {
    }

    public void setCapacity(int p0) {
    }

    public void tick() {
    }

    public boolean canTick() {
        return false;
    }

    public boolean checkSlots(EntityContext slots, boolean p1) {
        return false;
    }

    public void setSlots(EntityContext slots) {
    }
}
