// Stand-in for the game's ConfigReader: only the members the sources use.
package unnamed;

public class ConfigReader {
    public static class Factory {
        public static Parse parse(String options) {
            return null;
        }
    }

    public int dirtCount;

    public int dirtMinHeight;

    public int dirtMaxHeight;

    public int gravelCount;

    public int gravelMinHeight;

    public int gravelMaxHeight;

    public int dioriteCount;

    public int dioriteMinHeight;

    public int dioriteMaxHeight;

    public int graniteCount;

    public int graniteMinHeight;

    public int graniteMaxHeight;

    public int andesiteCount;

    public int andesiteMinHeight;

    public int andesiteMaxHeight;

    public int coalCount;

    public int coalMinHeight;

    public int coalMaxHeight;

    public int ironCount;

    public int ironMinHeight;

    public int ironMaxHeight;

    public int goldCount;

    public int goldMinHeight;

    public int goldMaxHeight;

    public int redstoneCount;

    public int redstoneMinHeight;

    public int redstoneMaxHeight;

    public int diamondCount;

    public int diamondMinHeight;

    public int diamondMaxHeight;

    public int lapisCount;

    public int lapisCenterHeight;

    public int lapisSpread;

    public int biomeSize;

    public int riverSize;

    public Object dirtSize;

    public Object gravelSize;

    public Object graniteSize;

    public Object dioriteSize;

    public Object andesiteSize;

    public Object coalSize;

    public Object ironSize;

    public Object goldSize;

    public Object redstoneSize;

    public Object diamondSize;

    public Object lapisSize;
}
