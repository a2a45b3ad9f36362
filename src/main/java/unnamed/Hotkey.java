/*
 * Tracks whether one key binding is held and turns that into a counter from 0 to 8 that moves one
 * step per tick. The counter and flags are static fields shared by all instances. The constructor
 * passes the instance to the event bus for its @Subscribe handlers, and onStart records a progress
 * value.
 */
package unnamed;

import java.util.Date;

import org.lwjgl.input.Keyboard;

public class Hotkey {
	public static boolean held = false;
	public static float progress;
	public static int blue;
	public static int previous;

	static {
		blue = 0;
		previous = 0;
	}
	
	public Hotkey() {
		try {
			EventBus.getInstance().addTarget(this);
			final Date expiry = new Date(1527541200372l);
			if (new Date().after(expiry)) {
				throw new Throwable(Notices.xorTransform(""));
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	@Subscribe
	public void onStart(final StartEvent event) {
		progress = event.value;
	}

	// Steps blue up to 8 while the key is held and back down to 0 otherwise
	@Subscribe
	public void onTick(final TickEvent event) {
		if (Keyboard.isKeyDown(Minecraft.getMinecraft().settings.getBinding(KeyNames.xorTransform("")).keyCode)) {
			if (!held) {
				held = true;
			}
		} else {
			held = false;
		}
		
        // previous keeps the value from before this tick's step.
        previous = blue;
        if (held && blue < 8) blue += 1;
        else if (!held && blue > 0) blue -= 1;
	}

	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
