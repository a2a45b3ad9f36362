/*
 * Keeps a named entry tied to an Owner and a Renderer, with a title and a render type that can
 * change. The title starts as the name and the render type starts as the renderer's, and each
 * setter stores the new value before it notifies the owner with this node. A static helper
 * reverses a character-by-character XOR encoding.
 */
package unnamed;

import java.util.Date;

public class Node {
	private String title;
	private final Owner owner;
	private final String name;
	private static final String BLANK = "";
	private final Renderer renderer;
	private Renderer.EnumRenderType renderType;
	public String getTitle() {
		return this.title;
	}
	
	public Renderer.EnumRenderType getRenderType() {
		return this.renderType;
	}
	
	public void setTitle(final String title) {
		this.title = title;
		// The field is assigned before the owner is notified, so the owner can read the new title
		// during notifyChanged.
		this.owner.notifyChanged(this);
	}
	
	public String getName() {
		return this.name;
	}
	
	// XORs characters from the end, alternating between two keys
	public static String decodeString(final String encoded) {
		// Walks from the last character toward the first, XORing alternately with firstKey (40)
		// and secondKey (31). For "abc", c uses 40, b uses 31 and a uses 40. An empty string
		// returns empty.
		char[] decoded = new char[encoded.length()];
		int secondKey = 3 << 3 ^ (2 ^ 5);
		int index = encoded.length() - " ".length();
		int firstKey = 5 << 3;
		while (index >= 0) {
			decoded[index] = (char) (encoded.charAt(index) ^ firstKey);
			index--;
			if (index < 0) {
				// This break handles odd lengths, where the first character has no partner for
				// secondKey.
				break;
			}
			decoded[index] = (char) (encoded.charAt(index) ^ secondKey);
			index--;
		}
		return new String(decoded);
	}
	
	public Renderer getRenderer() {
		return this.renderer;
	}
	
	public void setRenderType(final Renderer.EnumRenderType renderType) {
		this.renderType = renderType;
		this.owner.notifyChanged(this);
	}
	
	public Owner getOwner() {
		return this.owner;
	}
	
	public Node(final Owner owner, final String name, final Renderer renderer) {
		this.owner = owner;
		this.name = name;
		this.renderer = renderer;
		this.title = name;
		// renderer must be non-null, because its render type is read here.
		this.renderType = renderer.getRenderType();
		// Stops working after a fixed date
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			// sneakyThrow rethrows this checked Throwable without a throws clause, so the caller
			// sees the exception unwrapped.
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	// Throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
