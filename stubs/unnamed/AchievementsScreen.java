// Stand-in for the game's AchievementsScreen: only the members the sources use.
package unnamed;

public class AchievementsScreen {
    public AchievementsScreen(InventoryPreview p0, Object p1) {
    }
}
