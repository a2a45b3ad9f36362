// Stand-in for the game's HorizontalFacing: only the members the sources use.
package unnamed;

public class HorizontalFacing {
}
