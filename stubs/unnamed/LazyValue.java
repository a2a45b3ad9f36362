// Stand-in for the game's LazyValue: only the members the sources use.
package unnamed;

public class LazyValue {
    public Object load() {
        return null;
    }

    public Object get() {
        return null;
    }
}
