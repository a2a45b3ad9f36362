/*
 * Extends a widget and forwards pointer events to a separate ButtonWidget. Hover state comes from
 * the renderer. Mouse release, background drawing and a positive mouse-over test each pass the
 * mouse coordinates to it. The accessors expose the base widget's id, position, size and enabled
 * flag. getBaseHoverState still reaches the widget's own hover logic. Both constructors store the
 * renderer and fail once the current time is past a fixed instant.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.Minecraft;

public class ButtonDelegate extends Widget
{

	private ButtonWidget renderer;

	@Override
	public int getHoverState(boolean hovered)
	{
		// The base hover logic is bypassed entirely, so a renderer passed as null makes this
		// throw.
		return this.renderer.getHoverState(hovered);
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY)
	{
		this.renderer.setPosition(mouseX, mouseY);
	}

	public void setDisplayString(String text)
	{
		this.displayString = text;
	}

	public ButtonDelegate(ButtonWidget renderer, int id, int x, int y, String text)
	{
		super(id, x, y, text);
		try
		{
			this.renderer = renderer;
			Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public int getY()
	{
		return this.y;
	}

	public int getHeight()
	{
		return this.height;
	}

	@Override
	public void drawBackground(Minecraft minecraft, int mouseX, int mouseY)
	{
		// The override never calls super, so the base widget draws no background here; only the
		// renderer's bounds are updated.
		this.renderer.setBounds(mouseX, mouseY);
	}

	public ButtonDelegate(ButtonWidget renderer, int id, int x, int y,
			String text, int width, int height) throws Throwable
	{
		// Unlike the other constructor, this one declares Throwable and lets the checked Throwable
		// propagate as is, with no rethrow wrapper.
		super(id, x, y, width, height, text);
		this.renderer = renderer;
		Date expiry = new Date(1527541200372L);
		if(new Date().after(expiry))
		{
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
	}

	public int getId()
	{
		return this.id;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	@Override
	public int getWidth()
	{
		return super.getWidth();
	}

	/**
	 * Gives callers the widget's own hover state, which the getHoverState override replaces with
	 * the renderer's.
	 */
	public int getBaseHoverState(boolean hovered)
	{
		return super.getHoverState(hovered);
	}

	@Override
	public boolean isMouseOver(Minecraft minecraft, int mouseX, int mouseY)
	{
		// The base test runs twice: once to decide whether to update the renderer's offset, and
		// once more for the returned result.
		if(super.isMouseOver(minecraft, mouseX, mouseY))
		{
			this.renderer.setOffset(mouseX, mouseY);
		}
		return super.isMouseOver(minecraft, mouseX, mouseY);
	}

	public ButtonWidget getRenderer()
	{
		return this.renderer;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

}
