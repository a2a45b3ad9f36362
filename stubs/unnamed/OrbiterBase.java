// Stand-in for the game's OrbiterBase: only the members the sources use.
package unnamed;

public class OrbiterBase {
    public boolean blue;

    public static int DEFAULT_SUFFIX;

    public float config;

    public static float LOGGER;

    public static float DEFAULT_KEY;

    public static float DEFAULT;

    public static float ALT_PREFIX;

    public static boolean EMPTY_LABEL;

    public void tick() {
    }

    public OrbiterBase(SoundHolder p0) {
    }

    public static Sound.AttenuationType DEFAULT_PREFIX;
}
