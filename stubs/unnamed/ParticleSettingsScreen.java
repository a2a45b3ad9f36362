// Stand-in for the game's ParticleSettingsScreen: only the members the sources use.
package unnamed;

public class ParticleSettingsScreen {
    public ParticleSettingsScreen(VideoSettingsScreen p0, GameSettings gameSettings) {
    }
}
