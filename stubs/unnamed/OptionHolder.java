// Stand-in for the game's OptionHolder: only the members the sources use.
package unnamed;

public interface OptionHolder {
    public default GameSettings.Options getOptions() {
        return null;
    }
}
