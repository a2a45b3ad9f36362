/*
 * Listens for container changes and passes only single-slot updates on to the screen object given
 * to its constructor; window properties, bulk contents and inventory updates are ignored.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ContainerSync implements ContainerListener {

	private static final String EMPTY_STRING = "";
	private final net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________ screen;

	// refuses to run after a fixed date
	public ContainerSync(net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________ _screen) {
		try {
			screen = _screen;
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			// Rethrows the original Throwable unchanged, without wrapping, so the constructor need
			// not declare it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void sendWindowProperty(Container container, int id, int value) {}

	@Override
	public void sendSlotContents(Container container, int slot, ItemStack item) {
		// The container argument is not consulted, so every container this listener is attached to
		// writes into the same screen.
		this.screen._23.setSlot(item, slot);
	}

	@Override
	public void sendContentsUpdate(Container container, Inventory item) {}

	@Override
	public void sendAllContents(Container container, List list) {}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
