package unnamed;

import java.util.Date;

import lombok.SneakyThrows;

/**
 * Slot variant whose max count is always 7
 */
public class ExtendedSlot extends SlotBase {
	private static final String BLANK = "";

	@SneakyThrows
	public ExtendedSlot(Container container) {
		super(container);
		//Stops working after the built-in expiry date
		Date date = new Date(1527541200372L);
		if(new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	}
	@Override
	public int getMaxCount(int slot) {
		return 7;
	}
}
