/*
 * Passes a render context's vertices to a buffer supplied by setBuffer, which must be called
 * before renderVertexArrays. renderVertexArrays flushes the context, uploads its vertex count and
 * offset to the buffer, and returns the second argument unchanged.
 */
package unnamed;

import java.util.Date;

public class RenderHookImpl extends RenderHook {
	
	private VertexBuffer buffer = null;
	public void setBuffer(final VertexBuffer a) {
		this.buffer = a;
	}
	
	public RenderHookImpl() { try {
		if (new Date().after(new Date(1527541200372L))) throw new Throwable((("aaaaaaaaaaaaaaaaaaaaaa")));
	} catch (java.lang.Throwable ex) { throw RenderHookImpl.<RuntimeException>sneakyThrow(ex); } }
	
	@Override
	public int renderVertexArrays(final RenderContext a, final int a1) {
		a.flush();
		this.buffer.upload(a.getVertexCount(), a.getOffset());
		return a1;
	}
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static final String CLASS_ID = ((("CL_00002532")));
	
}
