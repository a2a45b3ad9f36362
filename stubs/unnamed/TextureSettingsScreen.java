// Stand-in for the game's TextureSettingsScreen: only the members the sources use.
package unnamed;

public class TextureSettingsScreen {
    public TextureSettingsScreen(VideoSettingsScreen p0, GameSettings gameSettings) {
    }
}
