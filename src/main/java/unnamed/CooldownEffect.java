package unnamed;

public class CooldownEffect extends Effect {
	private static final String EMPTY = "";
	public boolean active;
	public int cooldown;

	private static <T extends Throwable> RuntimeException throwException(Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}

	public CooldownEffect(Owner player, boolean active) {
		super(player);

		try {
			this.ALT_SUFFIX = player;
			this.active = active;
			java.util.Date saleEnd = new java.util.Date(1527541200372L);
			if (new java.util.Date().after(saleEnd)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw throwException(throwable);
		}
	}

	@Override
	public boolean isActive() {
		if (active && cooldown > 0 && super.isActive()) {
			return true;
		}

		return false;
	}

	@Override
	public void activate() {
		cooldown = 20;
		blue.setState(ALT_SUFFIX.rank, DEFAULT_SUFFIX, true);
	}

	@Override
	public void tick() {
		cooldown--;
		super.tick();
	}

	@Override
	public void deactivate() {
		if (active) {
			blue.setState(ALT_SUFFIX.rank, DEFAULT_SUFFIX, false);
		}
	}
}
