/*
 * Draws a square toggle with a text label for one boolean setting, and flips that setting when the
 * square is clicked. The setting object holds the on/off state, so drawing and clicking only read
 * and write it. The constructor throws once the current time is past a fixed instant.
 */
package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.util.Date;

public class PoweredButton extends Widget {
	private BooleanSetting POWERED;
	/**
	 * Read from the client's theme once per button, when the button is constructed, so later theme
	 * changes do not reach existing buttons.
	 */
	private Color borderColor = Client.getInstance().getTheme().getColor();
	
	@Override
	public void drawButton(int mouseX, int mouseY) {
		boolean underMouse = isHovered(mouseX, mouseY);
		// Picks one of two fixed ARGB fill colours, depending on whether the cursor is over the
		// button.
		Color color = new Color(underMouse ? -2145575651 : -2147352062);
		Draw.drawRect(xPosition, yPosition, size, size, color.getRGB(), -16777216, 1.0D);

		if (POWERED.isEnabled()) {
			// The enabled marker is inset 1.5 on each side; its outer edge uses the theme colour
			// and its inner edge that colour darkened twice.
			Draw.drawBorder(xPosition + 1.5f, yPosition + 1.5f, size - 1.5f, size - 1.5f, borderColor.getRGB(), borderColor.darker().darker().getRGB());
		}

		Client.getInstance().fontRenderer.drawString(POWERED.getName(), xPosition + 18.0f, yPosition + 2.2f, -1);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int buttonId) throws IOException {
		// Only button id 0 toggles the setting, and only when the cursor is inside the button.
		if (isHovered(mouseX, mouseY) && buttonId == 0) {
			POWERED.setEnabled(!POWERED.isEnabled());
		}
	}
	
	public PoweredButton(float posX, float posY, BooleanSetting POWERED, Length width, Offset height) {
		super(posX, posY, width, height);
		try {
			this.POWERED = POWERED;

			Date expiry = new Date(1527541200372L);
			Date now = new Date();

			if (now.after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked generic cast lets any Throwable, including a checked one, leave through
		// callers that declare no exception.
		throw (T) thrown;
	}
}
