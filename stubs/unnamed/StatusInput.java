// Stand-in for the game's StatusInput: only the members the sources use.
package unnamed;

public class StatusInput {
    public float strafe;

    public float forward;

    public boolean jump;

    public boolean sneak;

    public void updatePlayerMoveState() {
    }
}
