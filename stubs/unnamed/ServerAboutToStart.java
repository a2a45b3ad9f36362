// Stand-in for the game's ServerAboutToStart: only the members the sources use.
package unnamed;

public class ServerAboutToStart {
    public boolean exists() {
        return false;
    }
}
