// Stand-in for the game's EnumSkyBlock: only the members the sources use.
package unnamed;

public class EnumSkyBlock {
    public static LightType SKY;
}
