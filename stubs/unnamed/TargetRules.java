// Stand-in for the game's TargetRules: only the members the sources use.
package unnamed;

public class TargetRules {
    public static boolean isValidTarget(TargetContext p0, Entity e, boolean p2, boolean p3) {
        return false;
    }
}
