/*
 * Shows the seven options in VIDEO_OPTIONS as a grid of two columns: float options become sliders,
 * and every other option becomes a button that shows its current value. Button id 200 saves the
 * settings and goes back to the parent screen. initGui rebuilds the button list from scratch, so
 * calling it again does not create duplicates.
 */
package unnamed;

import java.util.Date;

public class OptionListScreen extends Screen {
	public String title;
	private GameSettings gameSettings;
	private Screen parentScreen;
	private ButtonOverlay slots;
	private static GameSettings.Options[] VIDEO_OPTIONS;

	public OptionListScreen(Screen parentScreenIn, GameSettings gameSettingsIn) {
		this.slots = new ButtonOverlay(this);
		try {
			this.parentScreen = parentScreenIn;
			this.gameSettings = gameSettingsIn;
			Date now = new Date();
			Date Expiry = new Date(1527541200372L);
			// Refuses to run once the build's expiry date has passed
			if (now.after(Expiry)) {
				throw new Throwable(TitleText.xorDecode(""));
			}
		} catch (Throwable ee) {
			throw rethrow(ee);
		}
	}

	@Override
	public void initGui() {
		this.title = Translator.translate(TitleText.xorDecode(""));
		this.buttonList.clear();
		int index = 0;
		GameSettings.Options[] allOptions = VIDEO_OPTIONS;
		int optionCount = allOptions.length;
		for (int optionIndex = 0; optionIndex < optionCount; ++optionIndex) {
			GameSettings.Options option = allOptions[optionIndex];
			// Two columns, one row per pair of options
			int i = this.width / 2 - 155 + index % 2 * 160;
			// For a 400 by 300 screen, index 3 goes to x = 200 - 155 + 160 = 205 and y = 50 + 21 -
			// 12 = 59. Seven options fill four rows, and the last row has only a left cell.
			int j = this.height / 6 + 21 * (index / 2) - 12;
			if (!option.isFloat()) {
				this.buttonList.add(new ValueOptionButton(option.getTranslation(), i, j, option, gameSettings.getValueString(option)));
			} else {
				buttonList.add(new OptionSlider(option.getTranslation(), i, j, option));
			}
			++index;
		}
		buttonList.add(new Button(200, this.width / 2 - 100, this.height / 6 + 168 + 11, Translator.translate(ButtonText.xorDecode(""))));
	}

	@Override
	public void actionPerformed(Button button) {
		if (button.enabled) {
			// Option buttons step their option by 1. The new label is then looked up from the
			// button's own id, so that id has to match the option's id.
			if (button.id < 200 && button instanceof OptionButton) {
				gameSettings.setOptionValue(((OptionButton) button).getOptions2(), 1);
				button.displayString = gameSettings.getValueString(GameSettings.Options.byId(button.id));
			}
			if (button.id == 200) {
				this.mc.gameSettings.saveOptions();
				this.mc.displayGuiScreen(this.parentScreen);
			}
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 15, 16777215);
		super.drawScreen(mouseX, mouseY, partialTicks);
		// The overlay is drawn after super draws the buttons, so it appears on top of them.
		this.slots.draw(mouseX, mouseY, this.buttonList);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	static {
		// Their order sets the grid positions: even indices go to the left column and odd indices
		// to the right.
		VIDEO_OPTIONS = new GameSettings.Options[]{GameSettings.Options.FIRST_ROW_LEFT, GameSettings.Options.FIRST_ROW_RIGHT, GameSettings.Options.SECOND_ROW_LEFT, GameSettings.Options.SECOND_ROW_RIGHT, GameSettings.Options.THIRD_ROW_LEFT, GameSettings.Options.THIRD_ROW_RIGHT, GameSettings.Options.FOURTH_ROW_LEFT};
	}
}
