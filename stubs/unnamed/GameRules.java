// Stand-in for the game's GameRules: only the members the sources use.
package unnamed;

public class GameRules {
    public boolean enabled;

    public boolean getBoolean(String p0) {
        return false;
    }

    public boolean hasRule(Object p0) {
        return false;
    }

    public boolean contains(String p0) {
        return false;
    }
}
