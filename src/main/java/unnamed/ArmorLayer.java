/*
 * Draws each queued render chunk by calling its compiled display list inside its own pushed
 * matrix, then restores texture and color state and empties the queue. Construction throws once
 * the current time is past a fixed expiry instant.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public class ArmorLayer extends LayerRenderer{
	@Override
	public void renderLayer(RenderLayer context)
	{
		// Nothing is drawn until initialized, and the queue is left as it is.
		if(initialized){
			if(queuedChunks.size()==0){
				return;
			}
			
			Iterator<RenderChunk> iterator = queuedChunks.iterator();
			while (iterator.hasNext())
			{
				RenderChunk it = iterator.next();

				GlState.pushMatrix();
				prepareChunk(it);
				// Every queued chunk must be a ListedRenderChunk, or the cast throws.
				GL11.glCallList(((ListedRenderChunk) it).getDisplayList(context,((ListedRenderChunk) it).getCompiledChunk()));
				GlState.popMatrix();
			}

			if(RenderConfig.isMultiTexture()){
				GlState.restoreTexture();
			}

			GlState.resetColor();
			// Clearing after drawing means each queued chunk is drawn once.
			queuedChunks.clear();
		}

	}

	public ArmorLayer() {
		try {
			Date expiry=new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public ArmorLayer(LivingRenderer renderer) {
		this();
	}

	/**
	 * The cast to the unchecked type parameter lets a checked Throwable escape without a throws
	 * clause. The return type only lets callers write "throw".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
