// Stand-in for the game's ChunkProviderSettings: only the members the sources use.
package unnamed;

public class ChunkProviderSettings {
    public static class Factory {
        public float mainNoiseScaleX;

        public float mainNoiseScaleY;

        public float mainNoiseScaleZ;

        public float depthNoiseScaleX;

        public float depthNoiseScaleZ;

        public float depthNoiseScaleExponent;

        public float baseSize;

        public float coordinateScale;

        public float heightScale;

        public float stretchY;

        public float upperLimitScale;

        public float lowerLimitScale;

        public float biomeDepthWeight;

        public float biomeDepthOffset;

        public float biomeScaleWeight;

        public float biomeScaleOffset;

        public boolean useCaves;

        public boolean useDungeons;

        public boolean useStrongholds;

        public boolean useVillages;

        public boolean useMineShafts;

        public boolean useTemples;

        public boolean useRavines;

        public boolean useWaterLakes;

        public boolean useLavaLakes;

        public boolean useLavaOceans;

        public boolean useMonuments;

        public int dungeonChance;

        public int waterLakeChance;

        public int lavaLakeChance;

        public int seaLevel;

        public int fixedBiome;

        public int biomeSize;

        public int riverSize;

        public int dirtSize;

        public int dirtCount;

        public int dirtMinHeight;

        public int dirtMaxHeight;

        public int gravelSize;

        public int gravelCount;

        public int gravelMinHeight;

        public int gravelMaxHeight;

        public int graniteSize;

        public int graniteCount;

        public int graniteMinHeight;

        public int graniteMaxHeight;

        public int dioriteSize;

        public int dioriteCount;

        public int dioriteMinHeight;

        public int dioriteMaxHeight;

        public int andesiteSize;

        public int andesiteCount;

        public int andesiteMinHeight;

        public int andesiteMaxHeight;

        public int coalSize;

        public int coalCount;

        public int coalMinHeight;

        public int coalMaxHeight;

        public int ironSize;

        public int ironCount;

        public int ironMinHeight;

        public int ironMaxHeight;

        public int goldSize;

        public int goldCount;

        public int goldMinHeight;

        public int goldMaxHeight;

        public int redstoneSize;

        public int redstoneCount;

        public int redstoneMinHeight;

        public int redstoneMaxHeight;

        public int diamondSize;

        public int diamondCount;

        public int diamondMinHeight;

        public int diamondMaxHeight;

        public int lapisSize;

        public int lapisCount;

        public int lapisCenterHeight;

        public int lapisSpread;

        public static ChunkProviderSettings.Factory parse(String serialized) {
            return null;
        }

        public void resetToDefaults() {
        }
    }
}
