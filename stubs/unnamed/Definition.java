// Stand-in for the game's Definition: only the members the sources use.
package unnamed;

public class Definition {
    public FirstState firstState() {
        return null;
    }
}
