// Stand-in for the game's DisconnectedScreen: only the members the sources use.
package unnamed;

public class DisconnectedScreen {
    public DisconnectedScreen(Screen parent, String p1, TextComponent p2) {
    }

    public DisconnectedScreen(ConnectScreen p0, String p1, TranslationComponent p2) {
    }
}
