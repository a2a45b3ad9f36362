// Stand-in for the game's SavedServerList: only the members the sources use.
package unnamed;

public class SavedServerList {
    public int countServers() {
        return 0;
    }

    public Object getServerData(int i) {
        return null;
    }
}
