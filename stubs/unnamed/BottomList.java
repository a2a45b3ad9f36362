// Stand-in for the game's BottomList: only the members the sources use.
package unnamed;

public class BottomList {
    public void add(int p0, MovableEntry p1) {
    }
}
