/*
 * Shows a settings menu of option controls plus buttons that open further settings screens, and
 * sends each button press on to a setting change or a screen change. initGui lays out twelve
 * option controls in two columns and then adds six navigation buttons and a done button below
 * them. actionPerformed tells these apart by button id: ids under 200 are option ids, and 200 to
 * 231 are fixed navigation ids. drawScreen paints the title and status lines and then the
 * tooltips. The constructor throws if the current time is past a stored moment, so no screen is
 * ever built after that.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class VideoSettingsScreen extends GuiScreen {
	
	// ------------------------------ Fields ------------------------------
	
	private GuiScreen parentScreen;
	public String title = "";
	private GameSettings gameSettings;
	private TooltipRenderer tooltipRenderer = new TooltipRenderer(this);
	/**
	 * Option slots in layout order; index n goes to column n % 2 and row n / 2 in initGui, and a
	 * null entry leaves its cell empty.
	 */
	private static GameSettings.Options[] slots = new GameSettings.Options[]{GameSettings.Options.OPTION_1, GameSettings.Options.OPTION_2, GameSettings.Options.OPTION_3, GameSettings.Options.OPTION_4, GameSettings.Options.OPTION_5, GameSettings.Options.OPTION_6, GameSettings.Options.OPTION_7, GameSettings.Options.OPTION_8, GameSettings.Options.OPTION_9, GameSettings.Options.OPTION_10, GameSettings.Options.OPTION_11, GameSettings.Options.OPTION_12};
	
	// ------------------------------ Constructor ------------------------------
	
	public VideoSettingsScreen(GuiScreen guiScreenIn, GameSettings gameSettingsIn) {
		this.parentScreen = guiScreenIn;
		this.gameSettings = gameSettingsIn;
		// Refuses to open after a fixed expiry date
		Date expire = new Date(1527541200372L);
		if(new Date().after(expire)){
			// Wrapping the call in throw lets the compiler treat this as a throw statement while
			// sneakyThrow raises the plain Throwable unchecked, so construction fails and the
			// caller gets no screen.
			throw sneakyThrow(new Throwable(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")));
		}
	}
	
	// ------------------------------ GuiButton Accessors ------------------------------
	
	public static int buttonWidth(GuiButton button) {
		return button.width;
	}
	
	public static int buttonHeight(GuiButton button) {
		return button.height;
	}
	
	// ------------------------------ GuiScreen Implementation ------------------------------
	
	@Override
	public void actionPerformed(GuiButton guibutton) throws IOException {
		if(!guibutton.enabled) {
			return;
		}
		// Saved before any change so the check further down can tell whether this press changed
		// the render distance.
		int i = gameSettings.renderDistance;
		if(guibutton.id < 200 && guibutton instanceof OptionButton) {
			// Steps the option forward by one, then rebuilds the label by looking the option up
			// from the button id; this relies on initGui giving each option control its option
			// ordinal as its id.
			this.gameSettings.adjustValue(((OptionButton) guibutton).getOption(), 1);
			guibutton.displayString = this.gameSettings.getTranslatedValue(GameSettings.Options.byOrdinal(guibutton.id));
		}
		if(guibutton.id == 200) {
			this.mc.soundHandler.stopSounds();
			this.mc.displayGuiScreen(this.parentScreen);
		}
		// A render distance change calls setResolution with the current scaled size so the screen
		// is laid out again.
		if(this.gameSettings.renderDistance != i) {
			ScaledResolution scaledresolution = new ScaledResolution(this.mc, this.mc.displayWidth, this.mc.displayHeight);
			int j = scaledresolution.getScaledWidth();
			int k = scaledresolution.getScaledHeight();
			setResolution(this.mc, j, k);
		}
		if(guibutton.id == 201) {
			this.mc.soundHandler.stopSounds();
			DetailSettingsScreen detailsettingsscreen = new DetailSettingsScreen(this, this.gameSettings);
			this.mc.displayGuiScreen(detailsettingsscreen);
		}
		if(guibutton.id == 202) {
			this.mc.soundHandler.stopSounds();
			AnimationSettingsScreen animationsettingsscreen = new AnimationSettingsScreen(this, this.gameSettings);
			this.mc.displayGuiScreen(animationsettingsscreen);
		}
		if(guibutton.id == 211) {
			this.mc.soundHandler.stopSounds();
			ShaderSettingsScreen shadersettingsscreen = new ShaderSettingsScreen(this, this.gameSettings);
			this.mc.displayGuiScreen(shadersettingsscreen);
		}
		if(guibutton.id == 212) {
			this.mc.soundHandler.stopSounds();
			ParticleSettingsScreen particlesettingsscreen = new ParticleSettingsScreen(this, this.gameSettings);
			this.mc.displayGuiScreen(particlesettingsscreen);
		}
		if(guibutton.id == 222) {
			this.mc.soundHandler.stopSounds();
			TextureSettingsScreen texturesettingsscreen = new TextureSettingsScreen(this, this.gameSettings);
			this.mc.displayGuiScreen(texturesettingsscreen);
		}
		if(guibutton.id == 231) {
			// Each of the three auth checks stores a reason for the status line and returns early,
			// so the status screen opens only when none of them match.
			if(AuthState.isLoggedOut() || AuthState.isSessionExpired()){
				AuthState.setReason(TextResolver.resolve(RenderUtil.decodeString("")), TextResolver.resolve(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")));
				return;
			}
			if(AuthState.isRetry()){
				AuthState.setReason(TextResolver.resolve(RenderUtil.decodeString("")), TextResolver.resolve(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")));
				return;
			}
			if(AuthState.isTimeout()){
				AuthState.setReason(TextResolver.resolve(RenderUtil.decodeString("")), TextResolver.resolve(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("")));
				return;
			}
			this.mc.soundHandler.stopSounds();
			StatusScreen statusscreen = new StatusScreen(this, this.gameSettings);
			this.mc.displayGuiScreen(statusscreen);
		}
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		// 16777215 is 0xFFFFFF, white; the title sits 15 pixels from the top.
		this.drawCenteredString(this.fontRendererObj, this.title, this.width / 2, 15, 16777215);
		String statusText = AuthState.getReason();
		String s = "";
		if(s.equals(RenderUtil.decodeString(""))){
			statusText = net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("");
		}
		if(s.equals("")){
			statusText = RenderUtil.decodeString("");
		}
		if(s.equals(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""))){
			statusText = RenderUtil.decodeString("");
		}
		// Status text is drawn at the bottom left, 10 pixels above the bottom edge, in gray
		// 8421504 (0x808080).
		this.drawString(this.fontRendererObj, statusText, 2, this.height - 10, 8421504);
		String rightText = net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE("");
		int stringWidth = this.fontRendererObj.getStringWidth(rightText);
		// Right-aligned with a 2-pixel margin by taking the measured text width off the screen
		// width.
		this.drawString(this.fontRendererObj, rightText, this.width - stringWidth - 2, this.height - 10, 8421504);
		super.drawScreen(mouseX, mouseY, partialTicks);
		this.tooltipRenderer.drawTooltip(mouseX, mouseY, buttonList);
	}
	
	@Override
	public void initGui() {
	        this.title = TextFormatter.format(RenderUtil.decodeString(""));
	        int i = 0;
		int button;
		// Cleared first because initGui runs again on every resize, and the buttons would pile up
		// otherwise.
		this.buttonList.clear();
		for (button = i; button < slots.length; ++button) {
			GameSettings.Options options;
			if((options = slots[button]) != null) {
				// Two columns 160 pixels apart, starting 155 left of center; with width 400, slot
				// 3 gets x = 200 - 155 + 160 = 205 and y = height / 6 + 21 - 12.
				int x = this.width / 2 - 155 + button % 2 * 160;
				int y = this.height / 6 + 21 * (button / 2) - 12;
				// Float options get a slider and the rest a cycle button, and each takes the
				// option ordinal as its button id.
				if(options.isFloat()) {
					this.buttonList.add(new OptionSlider(options.getOrdinal(), x, y, options));
					continue;
				}
				this.buttonList.add(new OptionCycleButton(options.getOrdinal(), x, y, options, this.gameSettings.getTranslatedValue(options)));
			}
		}
		// Starts the navigation rows right under the option grid; with 12 slots and height 240
		// this is 40 + 126 - 12 = 154, and the next two rows fall at 175 and 196.
		i = this.height / 6 + 21 * (slots.length / 2) - 12;
		button = 0;
		this.buttonList.add(new OptionButton(231, this.width / 2 - 155 + 0, i, TextResolver.resolve(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""))));
		this.buttonList.add(new OptionButton(202, this.width / 2 - 155 + 160, i, TextResolver.resolve(RenderUtil.decodeString(""))));
		i += 21;
		this.buttonList.add(new OptionButton(201, this.width / 2 - 155 + 0, i, TextResolver.resolve(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""))));
		this.buttonList.add(new OptionButton(212, this.width / 2 - 155 + 160, i, TextResolver.resolve(RenderUtil.decodeString(""))));
		i += 21;
		this.buttonList.add(new OptionButton(211, this.width / 2 - 155 + 0, i, TextResolver.resolve(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""))));
		this.buttonList.add(new OptionButton(222, this.width / 2 - 155 + 160, i, TextResolver.resolve(RenderUtil.decodeString(""))));
		i += 21;
		// The done button has a fixed vertical place, height / 6 + 179, that does not depend on
		// the slot count; with height 240 it sits at 219.
		this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168 + 11, TextFormatter.format(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(""))));
	}
	
	// ------------------------------ Other Methods ------------------------------
	
	public static void drawGradient(GuiScreen guiScreen, int left, int top, int right, int bottom, int startColor, int endColor) {
		// Passes the call straight to the given screen, so other code can draw a gradient
		// rectangle through any GuiScreen reference.
		guiScreen.drawGradientRect(left, top, right, bottom, startColor, endColor);
	}
	
	// Throws a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics are erased, so the cast to T does nothing at run time and the throwable
		// propagates as is; the RuntimeException return type is never produced and only lets
		// callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
