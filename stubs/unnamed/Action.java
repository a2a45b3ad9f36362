// Stand-in for the game's Action: only the members the sources use.
package unnamed;

public class Action {
    public boolean locate() {
        return false;
    }

    public boolean isBlocked() {
        return false;
    }

    public void setTimeout(int p0) {
    }

    public void apply() {
    }

    public int ordinal() {
        return 0;
    }
}
