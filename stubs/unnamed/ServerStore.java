// Stand-in for the game's ServerStore: only the members the sources use.
package unnamed;

public class ServerStore {
    public static void clearPending(PackManager p0) {
    }
}
