/*
 * Sends packets on the client connection when a route starts, carrying the route id, and when it
 * finishes, carrying the world's current time. Intermediate route events send nothing.
 * Construction fails after a fixed instant.
 */
package unnamed;

import java.util.Date;

public class RouteListener implements NavigationListener {
	private final WorldInfo world;
	private final ClientConnection connection;
	
	public RouteListener(final WorldInfo worldIn, final ClientConnection connectionIn) {
		try {
			this.world = worldIn;
			this.connection = connectionIn;
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable undeclared) {
			// Rethrows the Throwable unchecked, since the constructor declares no exceptions.
			throw rethrow(undeclared);
		}
	}

	@Override
	public void onRouteStarted(final Route route) {
		this.connection.sendPacket(new RoutePacket(route.getId()));
	}

	@Override
	public void onRouteEvent(final RouteEvent event) {

	}

	@Override
	public void onRouteFinished(final FinishedRoute route) {
		// The time is read when the route finishes, not when the listener was built.
		this.connection.sendPacket(new TimeUpdatePacket(this.world.getTime()));
	}

	// throws a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
