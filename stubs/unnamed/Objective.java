// Stand-in for the game's Objective: only the members the sources use.
package unnamed;

public class Objective {
    public String getName() {
        return null;
    }

    public Criteria getCriteria() {
        return null;
    }

    public Object getDisplayName() {
        return null;
    }
}
