// Stand-in for the game's LazyClass: only the members the sources use.
package unnamed;

public class LazyClass {
    public Class resolveClass() {
        return null;
    }
}
