// Stand-in for the game's Checkbox: only the members the sources use.
package unnamed;

public class Checkbox {
    public boolean isChecked() {
        return false;
    }

    public void setChecked(boolean p0) {
    }

    public Object getLabel() {
        return null;
    }
}
