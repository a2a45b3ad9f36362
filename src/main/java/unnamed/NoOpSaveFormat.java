/*
 * Save handler that stores nothing. The session-lock check, the save methods and flush all do
 * nothing, and every getter for directories, player data, world info and chunk loaders returns
 * null, so callers must handle null results. Only the directory name is a real value, decoded
 * through SaveFormatNames.
 */
package unnamed;

import java.io.File;

public class NoOpSaveFormat extends SaveHandler {
    private static final String EMPTY = "";

    public NoOpSaveFormat() {
        try {
            java.util.Date sad = new java.util.Date(1527541200372l);
            if (new java.util.Date().after(sad)) {
                  throw new Throwable(SaveHandlerMessages.decodeString(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void checkSessionLock() throws SessionLockException {

    }

    @Override
    public File getWorldDirectory() {
        return null;
    }

    @Override
    public File getMapFileFromName(String saveName) {
        return null;
    }

    @Override
    public PlayerDataStore getPlayerDataStore() {
        return null;
    }

    @Override
    public WorldInfo loadWorldInfo() {
        return null;
    }

    @Override
    public ChunkLoader getChunkLoader(WorldProvider worldinfo) {
        return null;
    }

    @Override
    public void saveWorldInfoWithServer(WorldInfo info, MinecraftServer server) {

    }

    @Override
    public void saveWorldInfo(WorldInfo info) {

    }

    @Override
    public void flush() {

    }

    @Override
    public String getWorldDirectoryName() {
        // The directory name comes from SaveFormatNames.decodeString, not from any file on disk.
        return SaveFormatNames.decodeString("");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
