// Stand-in for the game's Worker: only the members the sources use.
package unnamed;

public class Worker {
    public boolean isBusy() {
        return false;
    }

    public boolean isSleeping() {
        return false;
    }

    public Random getRandom() {
        return null;
    }

    public Navigator getNavigator() {
        return null;
    }

    public Object getColony() {
        return null;
    }
}
