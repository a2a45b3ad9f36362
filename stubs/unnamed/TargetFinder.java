// Stand-in for the game's TargetFinder: only the members the sources use.
package unnamed;

public class TargetFinder {
    public static Vector3 findRandomTarget(Mob owner, int p1, int p2) {
        return null;
    }
}
