// Stand-in for the game's Router: only the members the sources use.
package unnamed;

public class Router {
}
