// Stand-in for the game's Motion: only the members the sources use.
package unnamed;

public class Motion {
    public static float DEFAULT_KEY;

    public float z;
}
