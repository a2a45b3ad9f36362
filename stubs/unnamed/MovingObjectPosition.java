// Stand-in for the game's MovingObjectPosition: only the members the sources use.
package unnamed;

public class MovingObjectPosition extends RayTraceResult {
}
