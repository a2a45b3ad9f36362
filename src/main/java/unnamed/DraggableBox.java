/*
 * Lets a widget's rectangle be moved with the mouse. A press inside the bounds starts a drag and
 * records the cursor's offset from the corner, each drag keeps that offset, and release ends the
 * drag. The shared Bounds object is changed in place.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class DraggableBox extends Widget {
	
	private boolean dragging;
	
	private float dragOffsetX;
	private float dragOffsetY;
	
	public Bounds bounds;

	public DraggableBox(Bounds bounds) {
		try {
			this.bounds = bounds;
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	private boolean isInside(final int x, int y) {
		// Comparisons are strict, so a press exactly on an edge does not start a drag.
		if (x > this.bounds.x && x < this.bounds.x + this.bounds.width && y > this.bounds.y && y < this.bounds.y + this.bounds.height) {
			return true;
		}
		return false;
	}
	@Override public void mousePressed(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
		if (isInside(mouseX, mouseY)) {
			this.dragging = true;
			// Stores corner minus cursor: a corner at 10 pressed at 25 stores -15, so dragging to
			// 40 puts the corner at 25.
			this.dragOffsetX = bounds.x - mouseX;
			this.dragOffsetY = bounds.y - mouseY;
		}
	}
	@Override public void mouseReleased(int mouseX, final int mouseY, final int state) {
		this.dragging = false;
	}
    @Override public void mouseDragged(final int mouseX, final int mouseY, float click) {
        // Drags that did not begin with a press inside the box are ignored.
        if (this.dragging) {
            bounds.x = mouseX + dragOffsetX;
            bounds.y = mouseY + dragOffsetY;
        }
    }
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
