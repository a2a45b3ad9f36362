// Stand-in for the game's WorldSettings: only the members the sources use.
package unnamed;

public class WorldSettings {
    public static class GameType {
        public static WorldSettings.GameType SPECTATOR;

        public static WorldSettings.GameType SURVIVAL;

        public static WorldSettings.GameType DEFAULT;

        public static Object byName(String gameMode) {
            return null;
        }

        public static WorldSettings.GameType CREATIVE;

        public int getId() {
            return 0;
        }

        public String getName() {
            return null;
        }

        public static WorldSettings.GameType byId(int p0) {
            return null;
        }

        public static WorldSettings.GameType ADVENTURE;

        public static WorldSettings.GameType[] values() {
            return null;
        }
    }

    public boolean isHardcoreEnabled() {
        return false;
    }

    public long getSeed() {
        return 0;
    }

    public WorldType getTerrainType() {
        return null;
    }

    public String getGeneratorOptions() {
        return null;
    }

    public long getCreatedAt() {
        return 0;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isPaused() {
        return false;
    }

    public Rules getRules() {
        return null;
    }

    public String getLabel() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public WorldSettings.GameType getGameType() {
        return null;
    }

    public Object isBonusChestEnabled() {
        return null;
    }

    public static WorldSettings.GameType getGameTypeById(int p0) {
        return null;
    }
}
