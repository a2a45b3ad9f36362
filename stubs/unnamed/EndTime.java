// Stand-in for the game's EndTime: only the members the sources use.
package unnamed;

public class EndTime {
    public int compareTo(EndTime endTime) {
        return 0;
    }
}
