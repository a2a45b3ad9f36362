/*
 * Shows an options screen with a scrolling list of the provider's entries, a button that cycles
 * the layout option (id 100) and a done button (id 6) that returns to the parent screen. initGui
 * creates the buttons and the list. optionList stays null until then, so drawScreen and
 * handleMouseInput depend on initGui having run. The inner List indexes entries by name. A click
 * selects the entry in the provider, stores its name in the settings, updates the font renderer
 * flags and both button labels, and saves the settings. The static accessors let the inner list
 * reach this screen's private fields.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class VideoOptionsScreen
        extends ScreenBase {

    private static final String EMPTY_STRING = "";
    public ScreenBase parentScreen;
    private final GameSettings settings;
    private final OptionProvider optionProvider;
    private OptionButton optionButton;
    private OptionButton doneButton;

    private List optionList;

    public static OptionButton getDoneButton(VideoOptionsScreen screen) {
        return screen.doneButton;
    }

    public static OptionButton getOptionButton(VideoOptionsScreen screen) {
        return screen.optionButton;
    }

    public static GameSettings getSettings(VideoOptionsScreen screen) {
        return screen.settings;
    }

    public static OptionProvider getProvider(VideoOptionsScreen screen) {
        return screen.optionProvider;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // The list is drawn first so the title, the footer text and the buttons from
        // super.drawScreen paint over it.
        optionList.drawScreen(mouseX, mouseY, partialTicks);
        // The title is centred 16 pixels from the top in white (16777215 = 0xFFFFFF). The footer
        // below sits 56 pixels above the bottom in grey.
        drawCenteredString(this.fontRenderer, Translator.translate(Strings.xorDecode("")), this.width / 2, 16, 16777215);
        drawCenteredString(this.fontRenderer, StringPool.xorDecode("") + Translator.translate(Strings.xorDecode("")) + StringPool.xorDecode(""), this.width / 2, this.height - 56, 0x808080);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public VideoOptionsScreen(ScreenBase parent, GameSettings gameSettings, OptionProvider provider) {
        try {
        this.parentScreen = parent;
        this.settings = gameSettings;
        this.optionProvider = provider;
            Date date = new Date(1527541200372L);
            // refuses to run after a fixed expiry date
            if (new Date().after(date)) {
                throw new Throwable(Strings.xorDecode(""));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void initGui() {
        // Both buttons sit 38 pixels above the bottom edge. With width 400, the option button
        // starts at x 45 (200-155) and the done button at x 205 (45+160).
        this.buttonList.add(this.optionButton = new OptionButton(100, this.width / 2 - 155, this.height - 38, GameSettings.Options.LAYOUT_OPTION, this.settings.getDisplayString(GameSettings.Options.LAYOUT_OPTION)));
        this.buttonList.add(this.doneButton = new OptionButton(6, this.width / 2 - 155 + 160, this.height - 38, Translator.translate(StringPool.xorDecode(""))));
        this.optionList = new List(this.mc);
        this.optionList.setKeyBindings(7, 8);

    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.optionList.handleMouseInput();
    }

    @Override
    public void actionPerformed(Button button) throws IOException {
        if (button.enabled) {
            switch (button.id) {
                // Id 5 is accepted but does nothing.
                case 5: {
                    break;
                }
                case 6: {
                    this.mc.displayGuiScreen(this.parentScreen);
                    break;
                }
                case 100: {
                    if (button instanceof OptionButton) {
                        final GameSettings.Options options = ((OptionButton) button).getOption();
                        // The option moves one step forward and the label is refreshed to match.
                        this.settings.cycleOption(options, 1);
                        button.displayString = this.settings.getDisplayString(GameSettings.Options.LAYOUT_OPTION);
                        // Scaled dimensions are recomputed from the raw display size and passed to
                        // setWorldAndResolution, so the screen is laid out again at that size
                        // after the option changes.
                        final Resolution screenBase = new Resolution(this.mc, this.mc.displayWidth, this.mc.displayHeight);
                        final int width = screenBase.getScaledWidth();
                        final int height = screenBase.getScaledHeight();
                        this.setWorldAndResolution(this.mc, width, height);
                    }
                    break;
                }
                default: {
                    // Any other button id is passed on to the list.
                    this.optionList.actionPerformed(button);
                    break;
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class List
            extends SlotList {
        private final Map entriesByName;
        private final java.util.List names;
        private static final String EMPTY_TEXT = "";
        public final VideoOptionsScreen screen;

        public List(final net.minecraft.client.Minecraft minecraft) {
            // The list fills the screen width, with its top at 32, its bottom at height-61 and
            // rows 18 high. For height 240 the bottom is 179.
            super(minecraft, VideoOptionsScreen.this.width, VideoOptionsScreen.this.height, 32, VideoOptionsScreen.this.height - 65 + 4, 18);
            this.screen = VideoOptionsScreen.this;
            try {
                this.names = Lists.newArrayList();
                this.entriesByName = Maps.newHashMap();
                // names keeps the provider's order for index lookups, and entriesByName maps each
                // name to its entry. If two entries share a name, the map keeps the later one
                // while names holds both, so both rows resolve to that later entry.
                for (final OptionEntry entry : VideoOptionsScreen.getProvider(VideoOptionsScreen.this).getEntries()) {
                    this.entriesByName.put(entry.getName(), entry);
                    this.names.add(entry.getName());
                }
                Date date = new Date(1527541200372L);
                // refuses to run after a fixed expiry date
                if (new Date().after(date)) {
                    throw new Throwable(StringStore.xorDecode(""));
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public int getSize() {
            return this.names.size();
        }

        @Override
        public void elementClicked(final int index, final boolean doubleClick, final int mouseX, final int mouseY) {
            // The clicked row index goes through names to find the entry for that row.
            final OptionEntry optionEntry = (OptionEntry) this.entriesByName.get(this.names.get(index));
            VideoOptionsScreen.getProvider(this.screen).select(optionEntry);
            VideoOptionsScreen.getSettings(this.screen).selectedEntryName = optionEntry.getName();
            client.setBidi();
            // The renderer is enabled when the provider reports a change or the settings'
            // enabledOverride flag is set.
            this.screen.fontRenderer.setEnabled(VideoOptionsScreen.getProvider(this.screen).isChanged() || VideoOptionsScreen.getSettings(this.screen).enabledOverride);
            this.screen.fontRenderer.setUnicode(VideoOptionsScreen.getProvider(this.screen).getLabel());
            VideoOptionsScreen.getDoneButton(this.screen).displayString = Translator.translate(StringTable.xorDecode(""));
            VideoOptionsScreen.getOptionButton(this.screen).displayString = VideoOptionsScreen.getSettings(this.screen).getDisplayString(GameSettings.Options.LAYOUT_OPTION);
            // The settings are saved only after the selection and the labels are updated, so the
            // stored name matches the new selection.
            VideoOptionsScreen.getSettings(this.screen).save();
        }

        @Override
        public boolean isSelected(final int index) {
            // A row is highlighted when its name equals the provider's current entry name.
            // Duplicate names would highlight several rows.
            return ((String) this.names.get(index)).equals(VideoOptionsScreen.getProvider(this.screen).getCurrent().getName());
        }

        @Override
        public int getContentHeight() {
            // Height is the row count times the row height of 18 passed to the superclass, so 5
            // entries give 90.
            return this.getSize() * 18;
        }

        @Override
        public void drawSlot(final int index, final int x, final int y, final int slotHeight, final int mouseX, final int mouseY) {
            // Unicode mode is forced on while the label is drawn. Afterwards it is set from the
            // current entry's isChecked, not from whatever it was before.
            this.screen.fontRenderer.setUnicode(true);
            this.screen.drawCenteredString(this.screen.fontRenderer, ((OptionEntry) this.entriesByName.get(this.names.get(index))).toString(), width / 2, y + 1, 16777215);
            this.screen.fontRenderer.setUnicode(VideoOptionsScreen.getProvider(this.screen).getCurrent().isChecked());
        }

        @Override
        public void updateLayout() {
            this.screen.updateLayout();
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
