// Stand-in for the game's IngameGUI: only the members the sources use.
package unnamed;

public class IngameGUI {
    public ChatGUI getChatGUI() {
        return null;
    }
}
