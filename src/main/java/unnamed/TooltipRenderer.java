/*
 * Shows a help box for an option button once the mouse has rested over it. drawTooltip keeps the
 * last mouse position and time between calls and finds the button under the cursor. For hoverable
 * buttons, it loads up to ten translated lines keyed from the option's prefix and draws them in a
 * box placed relative to the screen size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.minecraft.client.Minecraft;

public class TooltipRenderer
{
	private Screen screen = null;
	private int lastX = 0;
	private int lastY = 0;
	private long lastTime = 0;

	public TooltipRenderer(Screen containerScreen)
	{
		this.screen = containerScreen;

		// Refuses to work after a fixed date
		if (new Date().after(new Date(1527541200372L)))
		{
			throw sneakyThrow(new Throwable(StringDecrypter.xorTransform("")));
		}
	}

	public void drawTooltip(int mouseX, int mouseY, List buttonList)
	{
		// Don't render when moved
		if (Math.abs(mouseX - this.lastX) > 5 || Math.abs(mouseY - this.lastY) > 5)
		{
			// The anchor only moves after a move of more than 5 pixels on either axis, so smaller
			// drift neither resets the delay nor moves the anchor.
			this.lastX = mouseX;
			this.lastY = mouseY;
			this.lastTime = System.currentTimeMillis();
			return;
		}

		// Don't render before waiting some time
		if (System.currentTimeMillis() < this.lastTime + 700)
		{
			// The box is drawn only after 700 ms have passed since the last larger move.
			return;
		}

		// Tooltip size
		int tooltipWidth = 150;
		int tooltipHeight = 84;
		int tooltipPadding = 5;
		int spaceBetweenText = 11;

		// Tooltip pos
		int tooltipX = this.screen.width / 2 - 150;
		int tooltipY = this.screen.height / 6 - 7;

		// Example: a screen height of 240 gives tooltipY 33, and a mouse at y 131 or less pushes
		// the box down to 138.
		if (mouseY <= tooltipY + 98)
		{
			tooltipY += 105;
		}

		// The box is 300 pixels wide (150 plus tooltipWidth) and 94 pixels high (84 plus two
		// paddings).
		int tooltipX2 = tooltipX + 150 + tooltipWidth;
		int tooltipY2 = tooltipY + tooltipHeight + tooltipPadding * 2;

		// Render
		Button guibutton = this.findButton(mouseX, mouseY, buttonList);

		if (guibutton instanceof HoverableButton)
		{
			GameSettings.Options option = ((HoverableButton) guibutton).getOptions();
			String[] lines = linesFor(option);

			if (lines == null)
			{
				return;
			}

			DrawHelper.drawBox(
					this.screen,
					tooltipX,
					tooltipY,
					tooltipX2,
					tooltipY2,
					-536870912,
					-536870912
			);

			for (int i = 0; i < lines.length; i++)
			{
				String line = lines[i];
				int colour = 14540253;

				// Lines ending with this suffix are drawn in the second colour instead of the
				// default.
				if (line.endsWith(StringDecrypter.xorTransform("")))
				{
					colour = 16719904;
				}

				Minecraft.getMinecraft().fontRenderer.drawString(line, tooltipX + tooltipPadding, tooltipY + tooltipPadding + spaceBetweenText * i, colour);
			}
		}
	}

	private static String[] linesFor(GameSettings.Options option)
	{
		String[] lines = collectLines(option.getPrefix());

		return lines;
	}

	private static String[] collectLines(String prefix)
	{
		ArrayList lines = new ArrayList();

		// Keys are numbered from 1, and the first missing translation stops the scan, so a gap
		// hides all later lines.
		for (int i = 0; i < 10; i++)
		{
			String key = prefix + StringCipher.xorTransform("") + (i + 1);
			String line = Translations.translateOrDefault(key, (String)null);

			if (line == null)
			{
				break;
			}

			lines.add(line);
		}

		if (lines.size() <= 0)
		{
			// Returning null makes drawTooltip draw nothing, not even the box.
			return null;
		}
		else
		{
			String[] strings = (String[])((String[])lines.toArray(new String[lines.size()]));
			return strings;
		}
	}

	private Button findButton(int x, int y, List guiButtons)
	{
		for (int i = 0; i < guiButtons.size(); i++)
		{
			Button guibutton = (Button) guiButtons.get(i);
			int w = DrawHelper.buttonWidth(guibutton);
			int h = DrawHelper.buttonHeight(guibutton);
			// The bounds are half-open, and the first button in list order that contains the point
			// wins.
			boolean clicked = x >= guibutton.x && y >= guibutton.y && x < guibutton.x + w && y < guibutton.y + h;

			if (clicked)
			{
				return guibutton;
			}
		}

		return null;
	}

	public static String xorTransform(String source)
	{
		int xorStringKey2 = (2 ^ 5) << 4 ^ (2 << 2 ^ 3);
		int xorStringKey = 1 << 3 ^ 5;
		int xorKey;
		xorKey = (3 ^ 5) << 4 ^ 1 << 1;
		int l = source.length();
		char[] chars = new char[l];
		// This uses the same alternating scheme as PatternFilter.xorTransform, but with its own
		// keys.
		for (int i = l - 1; i >= 0; i--)
		{
			chars[i] = (char)(source.charAt(i) ^ xorKey);
			i--;
			if (i < 0)
				break;
			chars[i] = (char)(source.charAt(i) ^ xorStringKey);
		}
		return new String(chars);
	}

	// Throws a checked Throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
