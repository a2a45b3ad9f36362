// Stand-in for the game's FinishedRoute: only the members the sources use.
package unnamed;

public class FinishedRoute {
}
