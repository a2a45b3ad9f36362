// Stand-in for the game's OptionToggleButton: only the members the sources use.
package unnamed;

public class OptionToggleButton {
    public OptionToggleButton(int p0, int k, int l, GameSettings.Options option, Object p4) {
    }
}
