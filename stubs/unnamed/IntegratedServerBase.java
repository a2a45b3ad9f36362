// Stand-in for the game's IntegratedServerBase: only the members the sources use.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class IntegratedServerBase {
    public static File CACHE_FILE;

    public java.util.Queue taskQueue;

    public WorldHolder[] worlds;

    public long[][] tickTimes;

    public void setFolderName(String folderName) {
    }

    public void setWorldName(String worldName) {
    }

    public void setDemo(boolean p0) {
    }

    public void setBuildLimit(int p0) {
    }

    public void setPlayerList(LanSettings p0) {
    }

    public boolean isDemo() {
        return false;
    }

    public void halt() {
    }

    public CommandManager createCommandManager() {
        return null;
    }

    public void addServerStats(LanListener listener) {
    }

    public File getDataDirectory() {
        return null;
    }

    public CrashReport addCrashReportInfo(CrashReport report) {
        return null;
    }

    public String getServerModName() {
        return null;
    }

    public boolean isHardcore() {
        return false;
    }

    public void tick() {
    }

    public PlayerList getPlayerList() {
        return null;
    }

    public void saveAllWorlds(boolean p0) {
    }

    public Difficulty getDifficulty() {
        return null;
    }

    public void loadAllWorlds(String saveName, String worldName, long seed, WorldType worldType, String generatorOptions) {
    }

    public void convertMapIfNeeded(String saveName) {
    }

    public SaveConverter getSaveConverter() {
        return null;
    }

    public String getFolderName() {
        return null;
    }

    public boolean isSinglePlayer() {
        return false;
    }

    public void loadInitialChunks() {
    }

    public int getOpPermissionLevel() {
        return 0;
    }

    public boolean isCommandBlockEnabled() {
        return false;
    }

    public String shareToLan(WorldSettings.GameType gameType, boolean allowCheats) {
        return null;
    }

    public NetworkSystem getNetworkSystem() {
        return null;
    }

    public void setGameType(WorldSettings.GameType gameType) {
    }

    public void stopServer() {
    }

    public boolean startServer() throws IOException {
        return false;
    }

    public void setOnlineMode(boolean p0) {
    }

    public void setSpawnAnimals(boolean p0) {
    }

    public void setSpawnNpcs(boolean p0) {
    }

    public void setPvpEnabled(boolean p0) {
    }

    public void setFlightAllowed(boolean p0) {
    }

    public String getWorldName() {
        return null;
    }

    public int getServerOwner() {
        return 0;
    }

    public WorldSettings.GameType getGameType() {
        return null;
    }

    public boolean isDedicatedServer() {
        return false;
    }

    public void finalTick(CrashReport report) {
    }

    public void initiateShutdown() {
    }

    public boolean shouldUseNativeTransport() {
        return false;
    }

    public void setDifficultyForAllWorlds(Difficulty difficulty) {
    }

    public boolean isSnooperEnabled() {
        return false;
    }

    public void setResourcePackFromWorld(String p0, LanWorld localSavesAdapter) {
    }

    public void setServerOwner(String p0) {
    }

    public Object profiler;

    public Object getMotd() {
        return null;
    }

    public com.google.common.util.concurrent.ListenableFuture addScheduledTask(Runnable p0) {
        return null;
    }

    public IntegratedServerBase(Object p0, File p1) {
    }

    public IntegratedServerBase(File p0, Object p1, File p2) {
    }

    public void setKeyPair(java.security.KeyPair p0) {
    }

    public void setMotd(String p0) {
    }

    public void setBonusChest(Object p0) {
    }
}
