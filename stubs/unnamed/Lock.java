// Stand-in for the game's Lock: only the members the sources use.
package unnamed;

public class Lock {
    public boolean isHeld() {
        return false;
    }

    public boolean isActive() {
        return false;
    }

    public Class<?> getLockClass() {
        return null;
    }
}
