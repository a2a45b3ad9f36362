/*
 * Read-only view over another WorldInfo. Each getter forwards to the wrapped instance, and each
 * setter overridden here has an empty body, so writes through this object change neither it nor
 * the wrapped one. Reads therefore keep reflecting only the wrapped object's state. The
 * constructor stores the wrapped instance and fails after a fixed instant.
 */
package unnamed;

import java.util.Date;

public class WorldInfoDelegate extends WorldInfo {

    /**
     * Source of every getter's value. It isn't checked for null, so a null argument fails only on
     * the first getter call.
     */
    private final WorldInfo delegate;
    private static final String EMPTY = "";

    public WorldInfoDelegate(WorldInfo worldInfo) {
        try {
            // Assigned before the time check; if that check throws, the constructor throws and the
            // object is never handed to the caller.
            this.delegate = worldInfo;
            // Stops working after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // Rethrown unchecked, so the constructor needs no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public long getSizeOnDisk() {
        return this.delegate.getSizeOnDisk();
    }

    @Override
    public void setSpawnPoint(BlockPos pos) {}

    @Override
    public void setSpawnX(int spawnX) {}

    @Override
    public int getSpawnX() {
        return this.delegate.getSpawnX();
    }

    /**
     * Ignored, so getTotalTime advances only when the wrapped object is advanced elsewhere.
     */
    @Override
    public void setTotalTime(long time) {}

    @Override
    public int getSpawnY() {
        return this.delegate.getSpawnY();
    }

    @Override
    public WorldBorderData getWorldBorder() {
        return this.delegate.getWorldBorder();
    }

    @Override
    public NBTTagCompound getNBTTagCompound() {
        // Whatever the wrapped object returns is handed out as is; no copy is made here.
        return this.delegate.getNBTTagCompound();
    }

    @Override
    public boolean isThundering() {
        return this.delegate.isThundering();
    }

    @Override
    public WorldSettings.GameType getGameType() {
        return this.delegate.getGameType();
    }

    @Override
    public GameRules getGameRules() {
        // The no-op setters cover only methods declared on this class, and the rules object
        // returned here comes from the wrapped instance.
        return this.delegate.getGameRules();
    }

    @Override
    public void setSpawnY(int spawnY) {}

    @Override
    public void setWorldName(String worldName) {}

    @Override
    public int getSpawnZ() {
        return this.delegate.getSpawnZ();
    }

    /**
     * Ignored: getWorldBorder always returns the wrapped object's border data.
     */
    @Override
    public void setWorldBorder(WorldBorderData worldBorder) {}

    @Override
    public int getSaveVersion() {
        return this.delegate.getSaveVersion();
    }

    @Override
    public boolean isRaining() {
        return this.delegate.isRaining();
    }

    @Override
    public int getThunderTime() {
        return this.delegate.getThunderTime();
    }

    @Override
    public NBTTagCompound getPlayerNBTTagCompound() {
        return this.delegate.getPlayerNBTTagCompound();
    }

    @Override
    public String getWorldName() {
        return this.delegate.getWorldName();
    }

    @Override
    public boolean isMapFeaturesEnabled() {
        return this.delegate.isMapFeaturesEnabled();
    }

    @Override
    public void setSpawnZ(int spawnZ) {}

    /**
     * Weather setters are all no-ops, so isThundering and isRaining report only the wrapped state.
     */
    @Override
    public void setThundering(boolean thundering) {}

    @Override
    public long getTotalTime() {
        return this.delegate.getTotalTime();
    }

    @Override
    public void setRaining(boolean raining) {}

    /**
     * Ignored, and getDifficulty and isDifficultyLocked read from the wrapped object.
     */
    @Override
    public void setDifficulty(EnumDifficulty difficulty) {}

    @Override
    public long getWorldTime() {
        return this.delegate.getWorldTime();
    }

    @Override
    public void setSaveVersion(int version) {}

    @Override
    public NBTTagCompound copyNBTTagCompound(NBTTagCompound compound) {
        // The passed compound goes straight to the wrapped object, so the result is whatever that
        // object produces.
        return this.delegate.copyNBTTagCompound(compound);
    }

    /**
     * Ignored: getWorldTime keeps the wrapped value, e.g. it stays 1000 after setWorldTime(2000)
     * if the wrapped time is 1000.
     */
    @Override
    public void setWorldTime(long time) {}

    @Override
    public void setMapFeaturesEnabled(boolean mapFeaturesEnabled) {}

    @Override
    public void setRainTime(int time) {}

    @Override
    public long getSeed() {
        return this.delegate.getSeed();
    }

    /**
     * Ignored: isInitialized and isMapInitialized report only what the wrapped object says.
     */
    @Override
    public void setInitialized(boolean initialized) {}

    @Override
    public void setDifficultyLocked(boolean difficultyLocked) {}

    @Override
    public boolean isHardcore() {
        return this.delegate.isHardcore();
    }

    @Override
    public boolean isDifficultyLocked() {
        return this.delegate.isDifficultyLocked();
    }

    @Override
    public void setThunderTime(int time) {}

    @Override
    public int getRainTime() {
        return this.delegate.getRainTime();
    }

    @Override
    public boolean isMapInitialized() {
        return this.delegate.isMapInitialized();
    }

    @Override
    public EnumDifficulty getDifficulty() {
        return this.delegate.getDifficulty();
    }

    @Override
    public long getLastPlayed() {
        return this.delegate.getLastPlayed();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }

    /**
     * Throws the given Throwable as is and never returns; the RuntimeException return type lets
     * callers write it as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
