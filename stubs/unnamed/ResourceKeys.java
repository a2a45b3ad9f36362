// Stand-in for the game's ResourceKeys: only the members the sources use.
package unnamed;

public class ResourceKeys {
    public static ResourceKey FILLER;

    public static ResourceKey LOOT_A;

    public static ResourceKey LOOT_B;

    public static ResourceKey LOOT_C;

    public static ResourceKey LOOT_D;

    public static ResourceKey LOOT_E;

    public static ResourceKey LOOT_F;

    public static ResourceKey LOOT_G;

    public static ResourceKey LOOT_H;

    public static ResourceKey LOOT_I;

    public static ResourceKey LOOT_J;

    public static ResourceKey LOOT_K;

    public static ResourceKey LOOT_L;

    public static ResourceKey LOOT_M;

    public static ResourceKey LOOT_N;

    public static ResourceKey LOOT_O;

    public static String unscramble(String p0) {
        return p0;
    }
}
