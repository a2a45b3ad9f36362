// Stand-in for the game's WorldHandle: only the members the sources use.
package unnamed;

public class WorldHandle {
    public WorldHandle(GameSettingsView settings, String p1) {
    }
}
