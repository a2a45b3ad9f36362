// Stand-in for the game's OptionEntry: only the members the sources use.
package unnamed;

public class OptionEntry {
    public Object getName() {
        return null;
    }
}
