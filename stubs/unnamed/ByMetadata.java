// Stand-in for the game's ByMetadata: only the members the sources use.
package unnamed;

public class ByMetadata {
    public String getName() {
        return null;
    }
}
