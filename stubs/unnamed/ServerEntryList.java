// Stand-in for the game's ServerEntryList: only the members the sources use.
package unnamed;

public class ServerEntryList {
    public ServerEntryList(net.minecraft.client.Minecraft mc) {
    }

    public void save() {
    }

    public void add(ServerData pendingServer) {
    }

    public void move(int selectedIndex, int p1) {
    }

    public int size() {
        return 0;
    }

    public void load() {
    }

    public void remove(int p0) {
    }
}
