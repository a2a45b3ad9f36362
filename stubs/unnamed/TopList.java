// Stand-in for the game's TopList: only the members the sources use.
package unnamed;

public class TopList {
    public void add(int p0, MovableEntry p1) {
    }
}
