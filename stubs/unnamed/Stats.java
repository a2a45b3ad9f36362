// Stand-in for the game's Stats: only the members the sources use.
package unnamed;

public class Stats {
    public double speed;

    public double damping;

    public boolean peaceful;

    public static RegistryEntry TREASURE_CAUGHT;

    public static RegistryEntry JUNK_CAUGHT;

    public static RegistryEntry FISH_CAUGHT;

    public static Object timesTalkedToVillager;

    public static Stats STAT_51;

    public static Stats STAT_90;

    public static Stats STAT_9;

    public static Stats STAT_1;

    public static Stats STAT_10;

    public static Stats[] ITEM_USED;

    public static Object[] itemUsed;

    public static Stats POTION_BREWED;

    public static Stats GHAST_KILL;
}
