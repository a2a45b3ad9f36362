// Stand-in for the game's NavigationListener: only the members the sources use.
package unnamed;

public interface NavigationListener {
    public default void onRouteStarted(Route route) {
    }

    public default void onRouteEvent(RouteEvent event) {
    }

    public default void onRouteFinished(FinishedRoute route) {
    }
}
