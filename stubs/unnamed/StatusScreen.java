// Stand-in for the game's StatusScreen: only the members the sources use.
package unnamed;

public class StatusScreen {
    public StatusScreen(ClientPlayer p0, Packet status, boolean p2) {
    }

    public StatusScreen(VideoSettingsScreen p0, GameSettings gameSettings) {
    }
}
