/*
 * Lays out and draws four ValueField editors, each inside a framed box with a caption, stacked
 * down the screen from the point given to setPosition. init and mouseClicked pass their calls on
 * to all four fields in the same order. draw moves each field into place on every frame, draws it,
 * and then hands its color to one of four Theme color setters. Construction fails with an
 * undeclared throwable once the current time is past a fixed instant.
 */
package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.util.Date;

import org.lwjgl.opengl.GL11;

public class ColorPanel {
	public void init(int i, int j, int k) {
		this.first.init(i, j, k);
		this.second.init(i, j, k);
		this.third.init(i, j, k);
		this.fourth.init(i, j, k);
	}

	private float posX;
	private float posY;
	public ValueField first =
			new ValueField(90.0F, 10.0F);
	public ValueField second =
			new ValueField(90.0F, 10.0F);
	public ValueField third =
			new ValueField(90.0F, 10.0F);
	public ValueField fourth;

	/**
	 * Offsets centerX by half the space the text leaves free in sizeX; for example, a width of 100
	 * and a text width of 40 give centerX + 30.
	 */
	public float centerX(float centerX, float sizeX, String text) {
		return centerX + (sizeX - Theme.getResources().font.getStringWidth(text)) / 2.0F;
	}

	public ColorPanel() {
		try {
			// Unlike the other three fields, fourth is created here, inside the try, so it is
			// always set before the expiry check runs.
			this.fourth = new ValueField(90.0F, 10.0F);
			Date now = new Date();
			Date Expiry = new Date(1527541200372L);
			// Refuses to run once the build's expiry date has passed
			if (now.after(Expiry)) {
				// The throwable is passed to rethrow, so it leaves the constructor unchecked and
				// no instance is returned.
				throw new Throwable(PanelText.xorDecode(""));
			}
		} catch (Throwable ee) {
			throw rethrow(ee);
		}
	}

	// Walks the string from its end, xoring characters alternately with two keys
	public static String xorDecode(String s) {
		char k1 = (char) (5 << 4 ^ 3 << 1);
		final char k3 = (char) ((3 ^ 5) << 4 ^ 1);
		final char k4 = (char) (5 << 4 ^ 4 << 1);
		final int len = s.length();
		char[] chars = new char[len];
		int i;
		for (i = len - 1; i >= 0; i--) {
			// The post-decrement moves i to the partner character. For a length of 4, indices 3
			// and 1 use k4 and indices 2 and 0 use k3; an odd length ends at index 0 with k4 and
			// then breaks.
			chars[i] = (char) (s.charAt(i--) ^ k4);
			if (i < 0) {
				break;
			}
			chars[i] = (char) (s.charAt(i) ^ k3);
		}
		return new String(chars);
	}

	public Color getColor() {
		// Only the first field's color is returned; the other three are only applied to the theme
		// inside draw.
		return this.first.color;
	}

	public void setPosition(float posX, float posY) {
		this.posX = posX;
		this.posY = posY;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The unchecked cast is erased, so the throwable passes through unchanged; the
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) t;
	}

	public void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
		// Only button 0 is passed on, and each field decides whether the click hits it.
		if (button == 0) {
			this.first.mouseClicked(mouseX, mouseY, button);
			this.second.mouseClicked(mouseX, mouseY, button);
			this.third.mouseClicked(mouseX, mouseY, button);
			this.fourth.mouseClicked(mouseX, mouseY, button);
		}
	}

	private void drawLabel(float posX, float posY, float sizeX, float sizeY, String label) {
		GL11.glPushMatrix();
		Theme.getResources().font.drawString(label, this.centerX(posX, sizeX, label), posY - 0.5F, -1);
		GL11.glColor4f(0.0F, 0.0F, 0.0F, 255.0F);
		// The two calls that span an x range at posY form the top edge, with a gap of 3 units on
		// each side of the caption text; the next call draws the bottom edge, and the last two
		// draw the sides.
		DrawHelper.drawVerticalLineWidth(posX, this.centerX(posX, sizeX, label) - 3.0F, posY, Color.BLACK.getRGB(), 1.0);
		DrawHelper.drawVerticalLineWidth(this.centerX(posX, sizeX, label) + Theme.getResources().font.getStringWidth(label) + 3.0F, posX + sizeX, posY, Color.BLACK.getRGB(), 1.0);
		DrawHelper.drawVerticalLineWidth(posX, posX + sizeX, posY + sizeY, Color.BLACK.getRGB(), 1.0);
		DrawHelper.drawHorizontalLineWidth(posX, posY, posY + sizeY, Color.BLACK.getRGB(), 1.0);
		DrawHelper.drawHorizontalLineWidth(posX + sizeX, posY, posY + sizeY, Color.BLACK.getRGB(), 1.0);
		GL11.glPopMatrix();
	}

	public void draw(int mouseX, int mouseY) {
		float border = this.posY;
		this.drawLabel(this.posX, border, 100.0F, 20.0F, LabelText.xorDecode(""));
		// Each group takes 24 units: the caption at border, the field 7 below it, and the next
		// caption 17 further down. With posY 10 the captions sit at 10, 34, 58 and 82, and the
		// fields at 17, 41, 65 and 89.
		border += 7.0F;
		this.first.setPosition(this.posX + 7.0F, border);
		this.first.draw(mouseX, mouseY);
		Theme.getResources().getColors().applyDefault(this.first.color);
		border += 17.0F;
		this.drawLabel(this.posX, border, 100.0F, 20.0F, PanelText.xorDecode(""));
		border += 7.0F;
		this.second.setPosition(this.posX + 7.0F, border);
		this.second.draw(mouseX, mouseY);
		Theme.getResources().getColors().applyHover(this.second.color);
		border += 17.0F;
		this.drawLabel(this.posX, border, 100.0F, 20.0F, LabelText.xorDecode(""));
		border += 7.0F;
		this.third.setPosition(this.posX + 7.0F, border);
		this.third.draw(mouseX, mouseY);
		Theme.getResources().getColors().applyFocus(this.third.color);
		border += 17.0F;
		this.drawLabel(this.posX, border, 100.0F, 20.0F, PanelText.xorDecode(""));
		border += 7.0F;
		this.fourth.setPosition(this.posX + 7.0F, border);
		this.fourth.draw(mouseX, mouseY);
		Theme.getResources().getColors().applyDisabled(this.fourth.color);
	}
}
