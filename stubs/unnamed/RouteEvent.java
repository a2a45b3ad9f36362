// Stand-in for the game's RouteEvent: only the members the sources use.
package unnamed;

public class RouteEvent {
}
