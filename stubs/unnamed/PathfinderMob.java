// Stand-in for the game's PathfinderMob: only the members the sources use.
package unnamed;

public class PathfinderMob extends Mob {
}
