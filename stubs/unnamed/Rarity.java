// Stand-in for the game's Rarity: only the members the sources use.
package unnamed;

public class Rarity {
    public static Rarity ENCHANTED;

    public static Rarity COMMON;

    public static Rarity RARE;

    public String color;
}
