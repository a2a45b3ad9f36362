// Stand-in for the game's AddObjective: only the members the sources use.
package unnamed;

public class AddObjective {
    public void setDisplayName(String displayName) {
    }
}
