// Stand-in for the game's CaravanEntity: only the members the sources use.
package unnamed;

public class CaravanEntity extends Player {
    public float strafeInput;

    public float forwardInput;

    public float bodyYaw;
}
