// Stand-in for the game's MovementInput: only the members the sources use.
package unnamed;

public class MovementInput {
    public float moveStrafe;

    public float moveForward;

    public boolean sneak;

    public void reset() {
    }

    public Object jump;
}
