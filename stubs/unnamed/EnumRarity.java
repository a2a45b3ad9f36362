// Stand-in for the game's EnumRarity: only the members the sources use.
package unnamed;

public class EnumRarity extends Rarity {
    public static EnumRarity COMMON;
}
