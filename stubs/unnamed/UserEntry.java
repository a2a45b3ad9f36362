// Stand-in for the game's UserEntry: only the members the sources use.
package unnamed;

public class UserEntry {
    public Object toButton() {
        return null;
    }
}
