// Stand-in for the game's PackManager: only the members the sources use.
package unnamed;

public class PackManager {
    public void setMode(ServerInfo.ServerResourceMode p0) {
    }

    public SelectedPacks selectedPacks;

    public void markDirty() {
    }
}
