// Stand-in for the game's SaveHandler: only the members the sources use.
package unnamed;

import java.io.File;
import java.util.List;
import net.minecraft.client.StorageException;

public class SaveHandler {
    public File saveDir;

    public SaveHandler(File saveDir) {
    }

    public List getPlayers() throws StorageException {
        return null;
    }

    public WorldInfo getPlayerData(String p0) {
        return null;
    }

    public void unlock() {
    }

    public boolean hasPermission(String name) {
        return false;
    }

    public boolean addEntry(String name, ProgressListener progress) {
        return false;
    }

    public boolean removeEntry(String name) {
        return false;
    }

    public WorldWriter getEntry(String name, boolean flag) {
        return null;
    }

    public String getServerName() {
        return null;
    }

    public SaveHandler() {
    }

    public PlayerRegistry getPlayerNBTManager() {
        return null;
    }

    public void flush() {
    }

    public File getWorldDirectory() {
        return null;
    }

    public void checkSessionLock() {
    }

    public File getMapFileFromName(String saveName) {
        return null;
    }

    public PlayerDataStore getPlayerDataStore() {
        return null;
    }

    public WorldInfo loadWorldInfo() {
        return null;
    }

    public ChunkLoader getChunkLoader(WorldProvider provider) {
        return null;
    }

    public void saveWorldInfoWithServer(WorldInfo info, MinecraftServer server) {
    }

    public void saveWorldInfo(WorldInfo info) {
    }

    public String getWorldDirectoryName() {
        return null;
    }
}
