/*
 * Defines a client module that, on each tick while a GUI other than a Screen is open, copies the
 * live keyboard state of six movement bindings into each binding's DEFAULT_SUFFIX field. Its
 * constructor throws once the current time passes a fixed timestamp.
 */
package unnamed;

import java.util.Date;

import lombok.SneakyThrows;
import org.lwjgl.input.Keyboard;

public class KeyboardModule
	extends Module
{

	@SneakyThrows
	public KeyboardModule() {
		super(LabelDecoder.decodeString(""), InfoDecoder.decodeString(""), Keyboard.KEY_NONE, 10803712, Category.CAT_CLIENT);
		// refuses to construct after the expiry date
		Date date = new Date(1527541200372l);
		if (new Date().after(date)) {
			throw new Throwable(LabelDecoder.decodeString(""));
		}
	}

	@Subscribe
	public void onTick(TickEvent event) {
		// A null screen or any Screen instance skips the copy, so the bindings keep whatever
		// values they held before.
		if (mc.currentScreen != null && !(mc.currentScreen instanceof Screen)) {
			mc.settings.forwardKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(mc.settings.forwardKey.getKeyCode());
			mc.settings.backKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(mc.settings.backKey.getKeyCode());
			mc.settings.leftKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(mc.settings.leftKey.getKeyCode());
			mc.settings.blue.DEFAULT_SUFFIX = Keyboard.isKeyDown(mc.settings.blue.getKeyCode());
			mc.settings.jumpKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(mc.settings.jumpKey.getKeyCode());
			mc.settings.sneakKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(mc.settings.sneakKey.getKeyCode());
		}
	}

}
