// Stand-in for the game's ServerListEntry: only the members the sources use.
package unnamed;

public class ServerListEntry implements ExtendedListWidget.IGuiListEntry {
    public net.minecraft.client.multiplayer.ServerData getServerData() {
        return null;
    }
}
