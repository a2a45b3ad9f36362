// Stand-in for the game's ConfigKey: only the members the sources use.
package unnamed;

public class ConfigKey {
    public String getName() {
        return null;
    }

    public String format(Comparable value) {
        return null;
    }
}
