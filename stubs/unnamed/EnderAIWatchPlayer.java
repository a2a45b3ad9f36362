// Stand-in for the game's EnderAIWatchPlayer: only the members the sources use.
package unnamed;

public class EnderAIWatchPlayer {
    public EnderAIWatchPlayer(Enderman p0, Class<Player> p1, float p2) {
    }
}
