// Stand-in for the game's Skeleton: only the members the sources use.
package unnamed;

public class Skeleton {
}
