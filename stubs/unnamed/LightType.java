// Stand-in for the game's LightType: only the members the sources use.
package unnamed;

public class LightType {
    public static int EIGHT;

    public static LightType SKY;

    public static LightType BLOCK;
}
