// Stand-in for the game's JumpHelper: only the members the sources use.
package unnamed;

public class JumpHelper {
    public void setJumping() {
    }
}
