// Stand-in for the game's WorldInfo: only the members the sources use.
package unnamed;

public class WorldInfo {
    public WorldInfo(WorldSettings worldSettings, String worldName) {
    }

    public WorldInfo() {
    }

    public boolean isDifficultyLocked() {
        return false;
    }

    public EnumDifficulty getDifficulty() {
        return null;
    }

    public int getVersion() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public boolean isHardcore() {
        return false;
    }

    public long getSizeOnDisk() {
        return 0;
    }

    public long getLastPlayed() {
        return 0;
    }

    public WorldSettings.GameType getGameType() {
        return null;
    }

    public long getSeed() {
        return 0;
    }

    public void setVersion(int p0) {
    }

    public GeneratorOptions getGeneratorOptions() {
        return null;
    }

    public void setLevelName(String worldName) {
    }

    public void setSpawnPoint(BlockPos pos) {
    }

    public void setSpawnX(int spawnX) {
    }

    public int getSpawnX() {
        return 0;
    }

    public void setTotalTime(long time) {
    }

    public int getSpawnY() {
        return 0;
    }

    public WorldBorderData getWorldBorder() {
        return null;
    }

    public NBTTagCompound getNBTTagCompound() {
        return null;
    }

    public boolean isThundering() {
        return false;
    }

    public GameRules getGameRules() {
        return null;
    }

    public void setSpawnY(int spawnY) {
    }

    public void setWorldName(String worldName) {
    }

    public int getSpawnZ() {
        return 0;
    }

    public void setWorldBorder(WorldBorderData worldBorder) {
    }

    public int getSaveVersion() {
        return 0;
    }

    public boolean isRaining() {
        return false;
    }

    public int getThunderTime() {
        return 0;
    }

    public NBTTagCompound getPlayerNBTTagCompound() {
        return null;
    }

    public String getWorldName() {
        return null;
    }

    public String getLevelName() {
        return null;
    }

    public boolean isMapFeaturesEnabled() {
        return false;
    }

    public void setSpawnZ(int spawnZ) {
    }

    public void setThundering(boolean thundering) {
    }

    public long getTotalTime() {
        return 0;
    }

    public void setRaining(boolean raining) {
    }

    public void setDifficulty(EnumDifficulty difficulty) {
    }

    public long getWorldTime() {
        return 0;
    }

    public void setSaveVersion(int version) {
    }

    public NBTTagCompound copyNBTTagCompound(NBTTagCompound compound) {
        return null;
    }

    public void setWorldTime(long time) {
    }

    public void setMapFeaturesEnabled(boolean mapFeaturesEnabled) {
    }

    public void setRainTime(int time) {
    }

    public void setInitialized(boolean initialized) {
    }

    public void setDifficultyLocked(boolean difficultyLocked) {
    }

    public void setThunderTime(int time) {
    }

    public int getRainTime() {
        return 0;
    }

    public boolean isMapInitialized() {
        return false;
    }

    public boolean isInitialized() {
        return false;
    }

    public WorldType getTerrainType() {
        return null;
    }

    public boolean isHardcoreModeEnabled() {
        return false;
    }

    public DimensionType getDimensionType() {
        return null;
    }

    public int getTotalWorldTime() {
        return 0;
    }

    public void setGameType(WorldSettings.GameType p0) {
    }

    public void setDifficulty(Difficulty difficulty) {
    }

    public boolean areCommandsAllowed() {
        return false;
    }

    public Object getType() {
        return null;
    }

    public Object getCheats() {
        return null;
    }

    public Object getGenerator() {
        return null;
    }

    public Object getTime() {
        return null;
    }

    public void setMapFeatures(GameType p0) {
    }

    public void apply(WorldSettings p0) {
    }
}
