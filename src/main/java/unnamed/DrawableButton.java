package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.util.Date;

public class DrawableButton {
	public Panel settings;
	public Module slot;
	
	private float width;
	private float x;
	private Color color;
	private float y;
	private float height = 8;
	
	public float getY() {
		return y;
	}

	/**
	 * Draw slot button at its set position. The mouse coordinates decide the hover state.
	 */
	public void draw(int x2, int y2) {
	    // If hovered, it will show a state.
	    boolean flag = isHovered(x2, y2);
	    // Colors used throughout the method. Serves us for more readable code.
	    Color state0 = new Color(flag ? 0x801D1D1D : 0x80020202);
	    // Draw the base of the slot button.
	    Gui.drawBorderedRect(x,
                y,
                height,
                height,
                state0.getRGB(),
                0xff000000, // black
                1);
	    // Slot is active, so draw our active color state.
	    if (slot.enabled)
	    	Gui.drawGradientRect(x + 1.5F,
                    y + 1.5F,
                    height - 1.5F,
                    height - 1.5F,
                    color.getRGB(),
                    color.darker().darker().getRGB());
	    // Draw the slots name on the button
		Client.getInstance().fontRenderer.drawString(slot.name,
				x + 18,
                y + 2.2F,
                -1);
	}
	
	public DrawableButton(Module std, Panel drawable) {
		this.color = Client.getInstance().getTheme().getColor();
		
		this.slot = std;
		this.settings = drawable;
		// Width is the panel's width minus 5.
		this.width = this.settings.width - 5;
		// Refuses to work after a fixed date.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	public static String decode(String data) {
        char[] key = new char[data.length()];
        for (int i = data.length() - 1; i >= 0; )
        {
            key[i] = (char) (data.charAt(i) ^ (3 ^5)<<4 ^ (2 << 2 ^ 1));
            i--;
            if (i < 0)
            {
                break;
            }
            key[i] = (char) (data.charAt(i) ^ ((4 << 4)^(4 << 1)));
            i--;
        }
        return new String(key);
    }
	
	/**
	 * Whether or not the cursor is hovering over this button.
	 */
	private boolean isHovered(int mouseX, int mouseY) {
		if (mouseX > x) if (mouseX < x + width) if (mouseY > y) if (mouseY < y + height) return true;
      return false;
	}
	
	/**
	 * Getter method
	 * 
	 * @return
	 */
	public float getX() {
		return x;
	}
	
	/**
	 * If hovered and mouse button 0 is pressed, toggle the slot. Mouse button 1
	 * opens the slot's settings panel when it has settings.
	 * 
	 * @param x
	 * @param y
	 * @param click
	 * @throws IOException
	 */
	public void mouseClicked(int x, int y, int click) throws IOException {
		if (isHovered(x, y)) {
			switch (click) {
			case 0:
				slot.toggle();
				break;
			case 1:
				if (Client.getInstance().getModuleManager().hasChildren(slot)) {
					this.settings.frame.settingsPanel = new Panel(97, this.settings.frame.y - 10, slot, this.settings.frame);
					this.settings.frame.update();
				}
				break;
			}
		}
	}

	public void setPosition(float f, float g) {
		this.x = f;
		this.y = g;
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
