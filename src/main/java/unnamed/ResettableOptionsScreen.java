/*
 * Options screen that lays out nine options in a two-column grid, with a reset button and a done
 * button below. Clicking an option button advances its value by one and refreshes its label. Done
 * saves settings and returns to the parent screen. Reset saves, then opens a confirmation screen
 * whose answer comes back through onStateChanged, which reloads settings when confirmed and shows
 * this screen again.
 */
package unnamed;

public class ResettableOptionsScreen extends Screen implements ConfirmCallback
{
	/**
	 * Order sets grid position: entries alternate left and right within each row, and the ninth
	 * sits alone in the left column of the fifth row.
	 */
	private static GameOptions.Options[] OPTION_VALUES = new GameOptions.Options[] {GameOptions.Options.ROW1_LEFT,GameOptions.Options.ROW1_RIGHT,GameOptions.Options.ROW2_LEFT,GameOptions.Options.ROW2_RIGHT,GameOptions.Options.ROW3_LEFT,GameOptions.Options.ROW3_RIGHT,GameOptions.Options.ROW4_LEFT,GameOptions.Options.ROW4_RIGHT,GameOptions.Options.ROW5_LEFT};
	private Screen parentScreen;
	public String title;
	private GameOptions options;
	private ButtonOverlay slots = new ButtonOverlay(this);

	public ResettableOptionsScreen(Screen parent, GameOptions options)
	{
		try
		{
		this.parentScreen = parent;
		this.options = options;
		// expiry check
		java.util.Date utilDate = new java.util.Date(1527541200372L);
		if (new java.util.Date().after(utilDate))
			throw new Throwable(StringCipher.decode(""));
		}
		catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	@Override
	public void initScreen()
	{
		this.title = Translator.translate(TextCipher.decode(""));
		int i = 0;
		this.buttonList.clear();

		while (i < OPTION_VALUES.length)
		{
			GameOptions.Options option = OPTION_VALUES[i];
			// Column comes from i % 2 (160 pixels apart) and row from i / 2 (21 pixels apart):
			// e.g. i=3 gives x = width/2 + 5 and y = height/6 + 9.
			int k = this.width / 2 - 155 + i % 2 * 160;
			int l = this.height / 6 + 21 * (i / 2) - 12;
			if (!option.isSlider())
			{
				this.buttonList.add(new OptionTextButton(option.getId(), k, l, option, this.options.getOptionText(option)));
			}
			else
			{
				this.buttonList.add(new OptionSlider(option.getId(), k, l, option));
			}

			++i;
		}

		// The reset button sits 44 pixels above the done button; ids 210 and 200 are matched in
		// onButtonPressed.
		this.buttonList.add(new Button(210, this.width / 2 - 100, this.height / 6 + 168 + 11 - 44, Translator.translate(StringCipher.decode(""))));
		this.buttonList.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168 + 11, Translator.translate(TextCipher.decode(""))));
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks)
	{
		this.drawBackground();
		this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 15, 16777215);
		super.render(mouseX, mouseY, partialTicks);
		// The overlay is drawn after the buttons so it appears on top of them.
		this.slots.draw(mouseX, mouseY, this.buttonList);
	}

	@Override
	public void onStateChanged(boolean result, int id)
	{
		if (result)
		{
			this.mc.settings.reload();
		}

		this.mc.showScreen(this);
	}

	@Override
	public void onButtonPressed(Button button)
	{
		if (button.enabled)
		{
			// Ids below 200 are option buttons; after the change, the label is reread from the
			// option found by the button id.
			if (button.id < 200 && button instanceof OptionButton)
			{
				this.options.setOptionValue(((OptionButton) button).getOptions2(), 1);
				button.displayString = this.options.getOptionText(GameOptions.Options.byId(button.id));
			}

			if (button.id == 200)
			{
				this.mc.settings.save();
				this.mc.showScreen(this.parentScreen);
			}

			if (button.id == 210)
			{
				this.mc.settings.save();
				// Passes this screen as the callback with id 9999; onStateChanged does not use the
				// id.
				ConfirmScreen guiyesno = new ConfirmScreen(this, Translator.translate(StringCipher.decode("")), "", 9999);
				this.mc.showScreen(guiyesno);
			}
		}
	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

}
