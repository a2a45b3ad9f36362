// Stand-in for the game's IChatComponent: only the members the sources use.
package unnamed;

public class IChatComponent {
    public String getUnformattedText() {
        return null;
    }

    public ChatStyle getChatStyle() {
        return null;
    }
}
