// Stand-in for the game's OptionCycleButton: only the members the sources use.
package unnamed;

public class OptionCycleButton {
    public OptionCycleButton(int p0, int x, int y, GameSettings.Options options, Object p4) {
    }
}
