/*
 * A fixed 20 by 20 button with an empty label that draws part of the shared button texture and
 * switches to a lower strip while hovered.
 */
package unnamed;

import java.util.Date;

public class NuzzleButton extends GuiButton {
	
	private static final String EMPTY = "";

	public NuzzleButton(final int id, int x, int y) {
		super(id, x, y, 20, 20, "");
		try {
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override public void drawButton(final net.minecraft.client.Minecraft mc, final int mouseX, final int mouseY) {
		if (this.visible) {
			mc.getTextureManager().bindTexture(buttonTextures);
			GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
			boolean flag;
			// Left and top edges count as hovered, but x plus width and y plus height do not.
			flag = ((mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height));
			int i;
			// The texture row starts at 106 and moves down one button height on hover, giving 126
			// for this 20-pixel button.
			i = 106 + (flag ? this.height : 0);
			drawTexturedRect(x, y, 0, i, width, height);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
