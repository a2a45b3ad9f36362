// Stand-in for the game's CallFuture: only the members the sources use.
package unnamed;

public class CallFuture {
    public boolean exists() {
        return false;
    }
}
