package unnamed;

import java.util.Date;

public class ChestBlock extends BlockBase {
	public ChestBlock() {
		super(StringDecrypter.decode(""), 54, 0, Keys.DEFAULT_KEY);
		// Refuses to work after a fixed expiry date.
		if(new Date().after(new Date(1527541200372l))) throw sneakyThrow(new Throwable(TextDecrypter.decode("")));
	}

	@Override
	public void onTick() {
		key.onChanged(Minecraft.getMinecraft().getBuffer());
		Minecraft.getMinecraft().getBuffer().flush();
		rules = false;
	}

	// Throws any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
