// Stand-in for the game's ShadeConstants: only the members the sources use.
package unnamed;

public class ShadeConstants {
    public static float downShadeAo;

    public static float northSouthShadeAo;

    public static float eastWestShadeAo;
}
