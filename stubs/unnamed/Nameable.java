// Stand-in for the game's Nameable: only the members the sources use.
package unnamed;

public class Nameable {
    public DisplayName getDisplayName() {
        return null;
    }
}
