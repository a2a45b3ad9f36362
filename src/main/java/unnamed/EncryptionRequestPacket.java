/*
 * Holds one login-phase packet carrying a name of at most 0x14 characters, a public key and an
 * opaque byte payload. Its fields are filled either by the three-argument constructor or by read()
 * on an instance made with the no-arg constructor. write() emits the fields in the same order that
 * read() consumes them. handle() routes the packet to a LoginListener's handleEncryptionRequest.
 */
package unnamed;

public class EncryptionRequestPacket
implements PacketPart {

	/**
	 * Null after the no-arg constructor until read() fills it, so write() needs read() or the
	 * three-argument constructor first.
	 */
	private java.security.PublicKey DEFAULT_KEY;
	private static final java.lang.String CLASS_ID = "CL_00001376";
	private byte[] POWERED;
	private java.lang.String config;


	public byte[] getPayload() {
		return this.POWERED;
	}


	@Override public void read(PacketBuffer packetbuffer) throws java.io.IOException {
		// Read order must mirror write(): name, then encoded key, then payload.
		this.config = packetbuffer.readString(0x14);
		// The key travels as its encoded bytes, so it is rebuilt here from a length-prefixed byte
		// array.
		this.DEFAULT_KEY = CryptoUtil.parsePublicKey(packetbuffer.readVarBytes());
		this.POWERED = packetbuffer.readVarBytes();
	}


	public void dispatch(LoginListener listener) {
		listener.handleEncryptionRequest(this);
	}


	public EncryptionRequestPacket(java.lang.String config, java.security.PublicKey key, byte[] payload) {
		try {
			this.config = config;
			// Fields are stored before the expiry check, which throws out of the constructor when
			// it fires.
			this.DEFAULT_KEY = key;
			this.POWERED = payload;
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


	public java.security.PublicKey getKey() {
		return this.DEFAULT_KEY;
	}


	public java.lang.String getName() {
		return this.config;
	}


	@Override public void write(PacketBuffer packetbuffer) throws java.io.IOException {
		packetbuffer.writeString(this.config);
		// getEncoded() is called on the key directly, so the key must be set before write().
		packetbuffer.writeVarBytes(this.DEFAULT_KEY.getEncoded());
		packetbuffer.writeVarBytes(this.POWERED);
	}

	/**
	 * Used when decoding, with read() supplying the fields afterwards.
	 */
	public EncryptionRequestPacket() {
		try {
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


	@Override public void handle(PacketListenerBase listener) {
		// The listener must be a LoginListener or the cast throws.
		this.dispatch((LoginListener) listener);
	}


	// Rethrows any throwable without declaring it.
	 private static <T extends Throwable> RuntimeException rethrow$0(Throwable ex) throws T {
		throw (T)ex;
	}

}
