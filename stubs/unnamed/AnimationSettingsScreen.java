// Stand-in for the game's AnimationSettingsScreen: only the members the sources use.
package unnamed;

public class AnimationSettingsScreen {
    public AnimationSettingsScreen(VideoSettingsScreen p0, GameSettings gameSettings) {
    }
}
