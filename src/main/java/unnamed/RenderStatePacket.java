/*
 * A network packet that carries a name and a kind byte, plus a render layer and render type for
 * kinds 0 and 2 only. writeData and readData must keep the same order: the name, then the kind,
 * then the optional pair. The no-argument constructor makes an empty packet for readData to fill.
 * handle dispatches to the visitor's handleRenderState.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class RenderStatePacket implements Packet {
	private static final String EMPTY_STRING = "";
	private String name;
	private String renderLayer;
	private RenderCriteria.EnumRenderType renderType;
	private int kind;

	public String getRenderLayer() {
		return renderLayer;
	}

	public String getName() {
		return name;
	}

	public RenderStatePacket(Renderable renderable, int kind) {
		try {
			this.name = renderable.getName();
			this.renderLayer = String.valueOf(renderable.getRenderLayer());
			this.renderType = renderable.getType().getRenderType();
			this.kind = kind;
			// stops working after a fixed expiry date
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void handle(PacketHandler handler) {
		// The cast throws ClassCastException if the handler is not a PacketVisitor.
		accept( (PacketVisitor) handler);
	}

	public RenderCriteria.EnumRenderType getRenderType() {
		return renderType;
	}

	public int getKind() {
		return kind;
	}

	@Override
	public void writeData(PacketBuffer buf) throws IOException {
		buf.writeString(this.name);
		buf.writeByte(this.kind);
		// For any other kind, the pair is neither written nor read, so on a fresh receiving
		// instance it stays null.
		if(this.kind==0||this.kind==2) {
			buf.writeString(this.renderLayer);
			buf.writeString(this.renderType.getKey());
		}
	}

	public void accept(PacketVisitor visitor) {
		visitor.handleRenderState(this);
	}

	public RenderStatePacket() {
		try {
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public void readData(PacketBuffer buf) throws IOException {
		this.name = buf.readString(16);
		this.kind = buf.readByte();
		if(this.kind==0||this.kind==2) {
			this.renderLayer = buf.readString(32);
			// fromKey maps the key that getKey wrote back to the enum value.
			this.renderType = RenderCriteria.EnumRenderType.fromKey(buf.readString(16));
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
