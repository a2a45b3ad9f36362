// Stand-in for the game's RouteHandler: only the members the sources use.
package unnamed;

public class RouteHandler extends Router {
    public void onRouteFinished(RouteFinisher p0) {
    }
}
