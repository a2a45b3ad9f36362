// Stand-in for the game's PlayerEntry: only the members the sources use.
package unnamed;

public class PlayerEntry {
    public PlayerEntry(Profile p0) {
    }
}
