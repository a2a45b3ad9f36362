// Stand-in for the game's Pose: only the members the sources use.
package unnamed;

public class Pose extends RenderState {
    public float depth;
}
