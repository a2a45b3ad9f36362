/*
 * Render layer that, while enabled, draws its queue of Renderable objects on each renderLayer call
 * and then empties it. For each item it prepares an entry for the pass, buffers and sets up the
 * item, finishes the entry, sets the vertex pointers and draws quads. setupPointers uses the
 * shared setup when VBOs are supported and a fixed 28-byte interleaved layout otherwise.
 */
package unnamed;

import static org.lwjgl.opengl.GL11.GL_FLOAT;
import static org.lwjgl.opengl.GL11.GL_QUADS;
import static org.lwjgl.opengl.GL11.GL_SHORT;
import static org.lwjgl.opengl.GL11.GL_UNSIGNED_BYTE;
import static org.lwjgl.opengl.GL11.glColorPointer;
import static org.lwjgl.opengl.GL11.glTexCoordPointer;
import static org.lwjgl.opengl.GL11.glVertexPointer;

import java.util.Date;

public class WorldLayerRenderer extends RenderLayer {
	public WorldLayerRenderer() {
		try {
			// Refuses to construct once the fixed expiry moment has passed.
			Date expire = new Date(1527541200372L);
			Date now = new Date();

			if(now.after(expire)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void renderLayer(final RenderPass pass) {
		if(this.enabled) {
			// Each Renderable identifies the pass by its enum ordinal.
			final int passId = pass.ordinal();
			RenderEntry renderEntry;

			for(final Renderable current : this.queue) {
				renderEntry = current.prepare(passId);

				GlStateManager.begin();
				this.addToBuffer(current);
				current.setup();
				renderEntry.finish();
				// Pointers are set for every item, after its entry is finished and before drawing.
				this.setupPointers();
				renderEntry.draw(GL_QUADS);
				GlStateManager.draw();
			}

			// After the loop the buffer binding is reset to 0 and the queue is cleared, so each
			// queued item is drawn once; while disabled, the queue is kept.
			RenderUtil.bindBuffer(RenderUtil.chatUsers, 0);
			GlStateManager.unbind();
			this.queue.clear();
		}
	}

	// Interleaved vertex layout: position, color, texture coordinates, then a second short coordinate pair.
	private void setupPointers() {
		if(RenderSettings.isVboSupported()) {
			VertexPointers.setupVertexPointers();
		}else {
			// Stride 28 = 12 bytes of three floats + 4 colour bytes + 8 bytes of two floats + 4
			// bytes of two shorts, matching offsets 0, 12, 16 and 24.
			glVertexPointer(3, GL_FLOAT, 28, 0L);
			glColorPointer(4, GL_UNSIGNED_BYTE, 28, 12L);
			glTexCoordPointer(2, GL_FLOAT, 28, 16L);
			// The short coordinate pair goes to texture unit VBO_A, and VBO_B is left active
			// afterwards.
			RenderUtil.setActiveTexture(RenderUtil.VBO_A);
			glTexCoordPointer(2, GL_SHORT, 28, 24L);
			RenderUtil.setActiveTexture(RenderUtil.VBO_B);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
