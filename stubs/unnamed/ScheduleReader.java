// Stand-in for the game's ScheduleReader: only the members the sources use.
package unnamed;

public class ScheduleReader {
    public ScheduleReader(String p0) {
    }

    public ComponentArray readSchedule(String p0) {
        return null;
    }

    public int readInt(String p0, int p1) {
        return 0;
    }
}
