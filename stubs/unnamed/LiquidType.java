// Stand-in for the game's LiquidType: only the members the sources use.
package unnamed;

public class LiquidType {
    public static LiquidType LIQUID;

    public static LiquidType FLOWING_LIQUID;
}
