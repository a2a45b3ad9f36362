// Stand-in for the game's ShaderSettingsScreen: only the members the sources use.
package unnamed;

public class ShaderSettingsScreen {
    public ShaderSettingsScreen(VideoSettingsScreen p0, GameSettings gameSettings) {
    }
}
