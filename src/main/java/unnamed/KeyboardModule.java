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

	@EventHandler
	public void onTick(Event event) {
		if (DEFAULT_KEY.currentScreen != null && !(DEFAULT_KEY.currentScreen instanceof Screen)) {
			DEFAULT_KEY.settings.forwardKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(DEFAULT_KEY.settings.forwardKey.getKeyCode());
			DEFAULT_KEY.settings.backKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(DEFAULT_KEY.settings.backKey.getKeyCode());
			DEFAULT_KEY.settings.leftKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(DEFAULT_KEY.settings.leftKey.getKeyCode());
			DEFAULT_KEY.settings.blue.DEFAULT_SUFFIX = Keyboard.isKeyDown(DEFAULT_KEY.settings.blue.getKeyCode());
			DEFAULT_KEY.settings.jumpKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(DEFAULT_KEY.settings.jumpKey.getKeyCode());
			DEFAULT_KEY.settings.sneakKey.DEFAULT_SUFFIX = Keyboard.isKeyDown(DEFAULT_KEY.settings.sneakKey.getKeyCode());
		}
	}

}
