// Stand-in for the game's PowerToggle: only the members the sources use.
package unnamed;

public class PowerToggle {
    public boolean isOn() {
        return false;
    }

    public void setOn(boolean p0) {
    }

    public String getText() {
        return null;
    }
}
