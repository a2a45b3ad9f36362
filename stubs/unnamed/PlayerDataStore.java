// Stand-in for the game's PlayerDataStore: only the members the sources use.
package unnamed;

import java.io.File;

public class PlayerDataStore {
    public PlayerDataStore(MinecraftServer server, File file1) {
    }

    public void save() {
    }

    public void load() {
    }
}
