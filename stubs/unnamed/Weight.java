// Stand-in for the game's Weight: only the members the sources use.
package unnamed;

public class Weight {
    public FirstState firstState() {
        return null;
    }
}
