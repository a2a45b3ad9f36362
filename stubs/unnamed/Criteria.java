// Stand-in for the game's Criteria: only the members the sources use.
package unnamed;

public class Criteria {
    public boolean isReadOnly() {
        return false;
    }

    public Object getName() {
        return null;
    }

    public static Criteria DUMMY;
}
