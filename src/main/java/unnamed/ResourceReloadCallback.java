/*
 * Acts on the answer to the reload prompt. It always reloads the connection's resources first. If
 * accepted, it enables the pack manager, dispatches LOADING, starts loading the task's path and
 * name, and then dispatches DONE or FAILED when that future completes. If declined, it disables
 * the pack manager and dispatches CANCELLED. In both cases it then clears pending server state and
 * submits null to the network, without waiting for the load to finish. Any Throwable, including
 * the one from the expiry check, is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Date;

public class ResourceReloadCallback implements StateCallback {

	public final ReloadTask task;

	public ResourceReloadCallback(ReloadTask task) {
		try {
			this.task = task;
			// Refuses to run after a fixed expiry date.
			Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	@Override
	public void onStateChanged(boolean result, int reason) {
		try {
			// Runs before the result is checked, so it happens on both acceptance and refusal.
			ClientConnection.reloadResources(task.owner, net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________.Ou());
			if(result) {
				// The pack manager may be absent, and then the mode change is skipped.
				if(ClientConnection.getNetwork(task.owner).getPackManager() != null)
					ClientConnection.getNetwork(task.owner).getPackManager().setMode(ServerInfo.ServerResourceMode.ENABLED);

				Dispatcher dispatcher = ClientConnection.getDispatcher(task.owner);
				dispatcher.dispatch(new ReloadMessage(task.name, ReloadMessage.Action.LOADING));
				ListenableFuture<?> previous = ClientConnection.getNetwork(task.owner).getLoader().load(task.path, task.name);
				Futures.addCallback(previous, new FutureCallback<Object>() {
					{
						// Instance-initializer expiry check; it runs while the anonymous callback
						// is being built, inside the outer try, so sneakyThrow rethrows it.
						Date expiry = new Date(1527541200372L);
						if(new Date().after(expiry)) {
							throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
						}
					}

					@Override
					public void onFailure(Throwable ex) {
						Dispatcher dispatcher = ClientConnection.getDispatcher(task.owner);
						dispatcher.dispatch(new ReloadMessage(task.name, ReloadMessage.Action.FAILED));

					}

					@Override
					public void onSuccess(Object load) {
						Dispatcher dispatcher = ClientConnection.getDispatcher(task.owner);
						dispatcher.dispatch(new ReloadMessage(task.name, ReloadMessage.Action.DONE));
					}

				});
			} else {
				if(ClientConnection.getNetwork(task.owner).getPackManager() != null)
					ClientConnection.getNetwork(task.owner).getPackManager().setMode(ServerInfo.ServerResourceMode.DISABLED);

				Dispatcher dispatcher = ClientConnection.getDispatcher(task.owner);
				dispatcher.dispatch(new ReloadMessage(task.name, ReloadMessage.Action.CANCELLED));
			}

			// Also runs right after the load is started, while its future may still be pending.
			ServerStore.clearPending(ClientConnection.getNetwork(task.owner).getPackManager());
			ClientConnection.getNetwork(task.owner).submit(null);
		} catch(Throwable ex) {
			throw sneakyThrow(ex);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
