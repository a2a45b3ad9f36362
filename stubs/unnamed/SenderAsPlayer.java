// Stand-in for the game's SenderAsPlayer: only the members the sources use.
package unnamed;

public class SenderAsPlayer {
    public String getName() {
        return null;
    }
}
