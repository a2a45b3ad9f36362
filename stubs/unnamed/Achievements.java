// Stand-in for the game's Achievements: only the members the sources use.
package unnamed;

public class Achievements {
    public static Achievements FULL_BEACON;

    public static Achievements ANVIL;

    public static Achievements PICKAXE;

    public static Achievements DIAMOND;

    public static Achievements SWORD;

    public static Achievements HOE;

    public static Achievements APPLE;

    public static Achievements ARMOR;

    public static Achievements BOW;

    public static Achievements BREAD;

    public static Achievements BUCKET;

    public static Achievements ANVIL_USE;
}
