/*
 * Shows a text screen with a centred title, eight grey lines and two buttons: one opens
 * ConfigScreen and the other exits the game. initGui creates the buttons whose ids actionPerformed
 * switches on. drawScreen draws all the text before calling super.drawScreen.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class InfoScreen
	extends BaseScreen
{
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawBackground();
		
		drawCenteredString(fontRenderer, ScreenLanguage.text(""),
			width / 2, height / 4 - 60 + 20, 0xFFFFFF);
		
		// Each line's y is height / 4 plus 3 * n. For example, 3 * 12 gives height / 4 + 36, and
		// the jump from 3 * 12 to 3 * 18 leaves a blank gap.
		drawString(fontRenderer, MenuLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 0,
			0xa0a0a0);
		
		drawString(fontRenderer, ScreenLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 6,
			0xa0a0a0);
		
		drawString(fontRenderer, MenuLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 9,
			0xa0a0a0);
		
		drawString(fontRenderer, ScreenLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 12,
			0xa0a0a0);
		
		drawString(fontRenderer, MenuLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 18,
			0xa0a0a0);
		
		drawString(fontRenderer, ScreenLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 21,
			0xa0a0a0);
		
		drawString(fontRenderer, MenuLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 24,
			0xa0a0a0);
		
		drawString(fontRenderer, ScreenLanguage.text(""),
			width / 2 - 140, height / 4 - 60 + 60 + 3 * 27,
			0xa0a0a0);
		
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
	
	/**
	 * The body is empty, so no key does anything here and the base class key handling is never
	 * reached.
	 */
	@Override
	public void keyTyped(char typedChar, int keyCode) throws IOException
	{
		
	}
	
	public InfoScreen()
	{
		// Any Throwable, checked or not, is rethrown through sneakyThrow, so the constructor needs
		// no throws clause.
		try
		{
			// Stop working after a fixed date
			Date expiration = new java.util.Date(1527541200372L);
			if(new java.util.Date().after(expiration))
			{
				throw new Throwable(MenuLanguage.text(""));
			}
		}catch(Throwable e)
		{throw sneakyThrow(e);}
	}
	
	@Override
	public void initGui()
	{
		// Clearing first keeps buttons from piling up if initGui runs more than once.
		buttonList.clear();
		
		this.buttonList
			.add(new ScreenButton(0, width / 2 - 155, height / 4 + 120 + 12,
				Translator.translate(ScreenLanguage.text(""))));
		
		this.buttonList.add(new ScreenButton(1, width / 2 - 155 + 160, height
			/ 4 + 120 + 12, Translator.translate(MenuLanguage.text(""))));
	}
	
	@Override
	public void actionPerformed(BaseButton button) throws IOException
	{
		if(button.id == 0)
		{
			mc.displayGuiScreen(new ConfigScreen());
			
		}else if(button.id == 1)
			mc.exitGame();
	}
	
	/**
	 * The cast to T lets a checked Throwable escape undeclared. The RuntimeException return type
	 * only lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(
		Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
