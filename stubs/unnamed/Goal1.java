// Stand-in for the game's Goal1: only the members the sources use.
package unnamed;

public class Goal1 {
    public Goal1(EntityWrapper p0) {
    }
}
