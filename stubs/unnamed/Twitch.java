// Stand-in for the game's Twitch: only the members the sources use.
package unnamed;

public class Twitch {
    public ChatHandler getChatHandler() {
        return null;
    }
}
