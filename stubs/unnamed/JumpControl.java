// Stand-in for the game's JumpControl: only the members the sources use.
package unnamed;

public class JumpControl {
    public void jump() {
    }
}
