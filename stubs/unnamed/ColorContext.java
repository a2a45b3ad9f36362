// Stand-in for the game's ColorContext: only the members the sources use.
package unnamed;

public class ColorContext {
    public static ColorContext DEFAULT_BIOME;

    public int colorIndex;

    public float getTemperature(BlockPos pos) {
        return 0;
    }

    public float getHumidity() {
        return 0;
    }
}
