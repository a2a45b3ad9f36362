// Stand-in for the game's Current: only the members the sources use.
package unnamed;

public class Current {
    public boolean isChecked() {
        return false;
    }

    public Object getName() {
        return null;
    }
}
