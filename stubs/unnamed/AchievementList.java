// Stand-in for the game's AchievementList: only the members the sources use.
package unnamed;

public class AchievementList {
    public static Object openInventory;

    public static AchievementList SUMMON_WITHER;
}
