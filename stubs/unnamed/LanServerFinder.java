// Stand-in for the game's LanServerFinder: only the members the sources use.
package unnamed;

public class LanServerFinder {
    public static class LanServer {
    }
}
