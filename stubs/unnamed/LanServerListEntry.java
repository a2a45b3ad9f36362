// Stand-in for the game's LanServerListEntry: only the members the sources use.
package unnamed;

public class LanServerListEntry {
    public LanServerListEntry(MultiplayerScreen screen, LanServerFinder.LanServer server) {
    }
}
