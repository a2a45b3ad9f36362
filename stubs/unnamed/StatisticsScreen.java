// Stand-in for the game's StatisticsScreen: only the members the sources use.
package unnamed;

public class StatisticsScreen {
    public StatisticsScreen(InventoryPreview p0, Object p1) {
    }
}
