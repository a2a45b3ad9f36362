// Stand-in for the game's PlayerContext: only the members the sources use.
package unnamed;

public class PlayerContext extends EntityContext {
    public int POWERED() {
        return 0;
    }
}
