// Stand-in for the game's ServerStarting: only the members the sources use.
package unnamed;

public class ServerStarting {
    public boolean exists() {
        return false;
    }

    public Class<Boolean> getReturnType() {
        return null;
    }
}
