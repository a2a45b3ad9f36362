// Stand-in for the game's MinecraftServer: only the members the sources use.
package unnamed;

import java.util.List;

public class MinecraftServer {
    public WorldServer[] worldServers;

    public Profiler profiler;

    public ServerWorld[] worlds;

    public ProfileCache getPlayerProfileCache() {
        return null;
    }

    public void refreshStatusNextTick() {
    }

    public String getResourcePackUrl() {
        return null;
    }

    public void addChatMessage(Component message) {
    }

    public boolean isHardcore() {
        return false;
    }

    public WorldServerForDimension worldServerForDimension(int p0) {
        return null;
    }

    public boolean isSinglePlayer() {
        return false;
    }

    public String getServerOwner() {
        return null;
    }

    public static MinecraftServer getServer() {
        return null;
    }

    public UserCache getUserCache() {
        return null;
    }

    public OpsList getOpsList() {
        return null;
    }

    public int getIdleTimeout() {
        return 0;
    }

    public static int getCurrentTimeMillis() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    public boolean isProtected(ServerWorld world, BlockPos blockpos, ServerPlayer player) {
        return false;
    }

    public boolean isTrusted() {
        return false;
    }

    public void clearPending() {
    }

    public Handler getHandler() {
        return null;
    }

    public boolean isSingle() {
        return false;
    }

    public HostName getHostName() {
        return null;
    }

    public void initiateShutdown() {
    }

    public boolean isFlightAllowed() {
        return false;
    }

    public Commands getCommands() {
        return null;
    }

    public void clearHost() {
    }

    public String getServerModName() {
        return null;
    }

    public ServerWorld getWorld(int p0) {
        return null;
    }

    public void warn(String p0) {
    }

    public String[] getPlayerNames() {
        return null;
    }

    public String[] getProfileNames() {
        return null;
    }

    public PlayerList getPlayerList() {
        return null;
    }

    public Object getResourcePackHash() {
        return null;
    }

    public Object getOpPermissionLevel() {
        return null;
    }

    public com.google.common.util.concurrent.ListenableFuture<Object> submit(Runnable p0) {
        return null;
    }

    public List<String> getNames(ServerPlayer player, Object p1, Object p2) {
        return null;
    }

    public void setGameType(WorldSettings.GameType gameType) {
    }

    public boolean hasPlayerList() {
        return false;
    }
}
