// Stand-in for the game's DetailSettingsScreen: only the members the sources use.
package unnamed;

public class DetailSettingsScreen {
    public DetailSettingsScreen(VideoSettingsScreen p0, GameSettings gameSettings) {
    }
}
