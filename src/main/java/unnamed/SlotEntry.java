package unnamed;

public class SlotEntry
extends SlotScheduler {

	public ScheduleHandler emptyString;
	private static final java.lang.String CLASS_ID = "CL_00001624";
	public EntityContext slots;
	private int EMPTY;


	public SlotEntry(ScheduleHandler handler) {
		super(handler, false);
		try {
			this.emptyString = handler;
			// Capacity is fixed at 1 for this scheduler.
			this.setCapacity(1);
			// Refuses to run once the build's expiry date has passed.
			java.util.Date expiry = new java.util.Date(1527541200372L);
			java.util.Date now = new java.util.Date();
			boolean expired = now.after(expiry);
			boolean shouldFail = expired;

			if(shouldFail) {
				throw new java.lang.Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch(Throwable thrown) {
			throw rethrow$0(thrown);
		}
	}


	@Override public void tick() {
		this.LOGGER.setSlots(this.slots);
		EntityContext node;

		if((node = this.emptyString.getNode()) != null) {
			// Remembers the node's last value; canTick refuses while it is unchanged. EMPTY starts
			// at 0, so a node whose value is 0 does not tick at first.
			this.EMPTY = node.getValue();
		}

		super.tick();
	}


	@Override public boolean canTick() {
		if(!this.emptyString.isReady()) {
			return false;
		} else {
			final EntityContext node = this.emptyString.getNode();

			if(node == null) {
				return false;
			} else {
				// Cached here for tick, which pushes whatever canTick last stored.
				this.slots = node.getSlots();

				// Short-circuits, so canPlace runs only after the value changed and checkSlots
				// passed.
				if((node.getValue() != this.EMPTY) && (this.checkSlots(this.slots, false)) && (this.emptyString.canPlace(this.slots, node))) {
					return true;
				} else {
					return false;
				}
			}
		}
	}


	// Rethrows any throwable without declaring it.
	 private static <T extends Throwable> RuntimeException rethrow$0(Throwable ex) throws T {
		throw (T)ex;
	}

}
