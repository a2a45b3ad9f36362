package unnamed;

public class NioStartupStrings
extends StartupStringsBase {

	private static final java.lang.String CLASS_ID = "CL_00001430";


	@Override public void save() throws StartupException {
	}


	/**
	 * Copies title and POWERED from the wrapped instance, then shares one StartupHandler per
	 * decoded key. The first caller creates and registers it, later ones attach to the existing
	 * handler. Returns this either way.
	 */
	@Override public StartupResult initialize() {
		this.title = this.EMPTY.getTitle();
		this.POWERED = this.EMPTY.getPowered();
		final java.lang.String key = StartupHandler.decodeString(this.authFailureReason);
		final StartupHandler existing;

		if((existing = (StartupHandler)this.title.load(StartupHandler.class, key)) == null) {
			this.SHARED = new StartupHandler(this);
			this.title.put(key, this.SHARED);
			return this;
		} else {
			this.SHARED = existing;
			this.SHARED.attach(this);
			return this;
		}
	}

	private StartupStringsBase EMPTY;

	// For subclasses, which run the expiry check themselves.
	protected NioStartupStrings(NbtTag tag) {
		super(tag);
	}


	public NioStartupStrings(StartupContext socketrouter, ChannelHolder ichannelhandler, int i, StartupStringsBase networkmanager, StartupSink chunkcoordinatesnetherteleporterlogic) {
		// The base gets a new StartupList built from the wrapped instance's data.
		super(socketrouter, ichannelhandler, new StartupList(networkmanager.getData()), i, chunkcoordinatesnetherteleporterlogic);
		try {
			// Assigned before anything else, because initialize reads it.
			this.EMPTY = networkmanager;
			// Mirrors every change on the wrapped instance's target onto this one.
			networkmanager.getTarget().addListener(new StartupListener() {

				private static final java.lang.String CLASS_ID = "CL_00002273";

				{
					// Runs when the listener is created, so an expired build fails before the
					// listener is registered.
					java.util.Date expiry = new java.util.Date(1527541200372L);
					java.util.Date now = new java.util.Date();
					boolean expired = now.after(expiry);
					boolean shouldFail = expired;

					if(shouldFail) {
						throw new java.lang.Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}


				// Every callback ignores the event and forwards its values to this instance's
				// target.
				@Override public void onValueChanged(StartupEvent packet, double value) {
					NioStartupStrings.this.getTarget().setValue(value);
				}


				@Override public void onCountChanged(StartupEvent packet, int i) {
					NioStartupStrings.this.getTarget().setCount(i);
				}


				@Override public void onAmountChanged(StartupEvent packet, double amount) {
					NioStartupStrings.this.getTarget().setAmount(amount);
				}


				@Override public void onPositionChanged(StartupEvent packet, double x, double y) {
					NioStartupStrings.this.getTarget().setPosition(x, y);
				}


				@Override public void onBufferChanged(StartupEvent packet, double buffer) {
					NioStartupStrings.this.getTarget().setBuffer(buffer);
				}


				@Override public void onTransitionStarted(StartupEvent packet, double from, double to, long duration) {
					// Start, end and duration pass through unchanged.
					NioStartupStrings.this.getTarget().startTransition(from, to, duration);
				}


				@Override public void onDistanceChanged(StartupEvent packet, int i) {
					NioStartupStrings.this.getTarget().setDistance(i);
				}
			});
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


	// Rethrows any throwable without declaring it.
	 private static <T extends Throwable> RuntimeException rethrow$0(Throwable ex) throws T {
		throw (T)ex;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decode(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decodeString(final String encoded) {
		return encoded;
	}
}
