/*
 * A settings screen that pairs a scrolling ShaderList, sized to the left part of the window, with
 * a column of keyed setting buttons on the right and three bottom buttons with ids 201 to 203.
 * Clicks arrive in actionPerformed. Keyed buttons flip or cycle static fields on Button and then
 * refresh themselves, while numbered buttons open the jar's folder, save and return to the parent
 * screen, or open a DelayedScreen; other ids go to the list. Cycling scale settings relies on
 * findIndex and the ascending tables filled in the static initializer. The ticks counter, lowered
 * in updateScreen and raised by 20 in drawScreen, makes the list update its selection about once
 * per 20 ticks.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Date;
import java.util.List;

import net.minecraft.client.Minecraft;
import org.lwjgl.Sys;

public class ControlsScreen extends GuiScreen
{
    /**
     * These values match the codes detectOs returns, and EMPTY matches its fallback of 0.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIPLE = 3;
    public static final int MODE_FOUR = 4;
    public static final int EMPTY = 0;
    /**
     * Text drawn centered near the top; it is set from a translation in initGui and drawn with a
     * suffix each frame.
     */
    public String status;
    public GuiScreen parent;
    private ShaderList list;
    /**
     * Starts at -1, so the first drawScreen call already updates the list selection.
     */
    private int ticks;
    /**
     * Five ascending steps, each a factor of the square root of two apart, from 0.5 to 2.0;
     * scaleLabels holds each step's label at the same index.
     */
    private static float scales[];
    private static String scaleLabels[];
    /**
     * Three ascending steps, each double the one before, with smallLabels parallel to it.
     */
    private static float smallScales[];
    private static String smallLabels[];
    
    public ControlsScreen(GuiScreen parent, ScreenArgs args) {
        this.status = "";
        this.ticks = -1;
        this.parent = parent;
        // The screen refuses to open once this build has expired.
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            // rethrow lets this throw pass as unchecked from a constructor with no throws clause.
            throw rethrow(new Throwable(GuiText.decrypt("")));
        }
    }
    
    /**
     * Maps the lowercased value of a system property to a code by testing substrings in order, so
     * the first match wins. Codes 3 and 4 each accept two different substrings, and 0 means
     * nothing matched.
     */
    public static int detectOs() {
        final String lowerCase = System.getProperty(ChunkIndexedTreeSet.xorDecode("")).toLowerCase();
        if (lowerCase.contains(GuiText.decrypt(""))) {
            return 1;
        }
        if (lowerCase.contains(ChunkIndexedTreeSet.xorDecode(""))) {
            return 2;
        }
        if (lowerCase.contains(GuiText.decrypt(""))) {
            return 3;
        }
        if (lowerCase.contains(ChunkIndexedTreeSet.xorDecode(""))) {
            return 3;
        }
        if (lowerCase.contains(GuiText.decrypt(""))) {
            return 4;
        }
        if (lowerCase.contains(ChunkIndexedTreeSet.xorDecode(""))) {
            return 4;
        }
        return 0;
    }
    
    /**
     * Returns a fixed string for codes 2 and 4 and the default locale text for every other code,
     * including 0.
     */
    public static String osName(final int n) {
        if (n == 2) {
            return GuiText.decrypt("");
        }
        if (n == 4) {
            return ChunkIndexedTreeSet.xorDecode("");
        }
        return EmptyText.getDefaultLocale();
    }
    
    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        // Passes the event to the list after the base handling; list is only set once initGui has
        // run.
        this.list.handleMouseInput();
    }
    
    public Minecraft getMinecraft() {
        return this.mc;
    }
    
    /**
     * Returns the first index whose entry is at least n, which finds the matching step only for an
     * ascending array; a value above every entry gives the last index. Example: n = 1.2 against
     * scales passes 0.5, 0.707 and 1.0, then stops at 1.4142 and returns 3. An empty array returns
     * -1.
     */
    public static int findIndex(final float n, final float[] array) {
        for (int i = 0; i < array.length; ++i) {
            if (array[i] >= n) {
                return i;
            }
        }
        return array.length - 1;
    }
    
    public static String getScaleLabel(final float n) {
        return lookup(n, ControlsScreen.scales, ControlsScreen.scaleLabels);
    }
    
    static {
        ControlsScreen.scales = new float[] { 0.5f, 0.70710677f, 1.0f, 1.4142135f, 2.0f };
        ControlsScreen.scaleLabels = new String[] { GuiText.decrypt(""), ChunkIndexedTreeSet.xorDecode(""), GuiText.decrypt(""), ChunkIndexedTreeSet.xorDecode(""), GuiText.decrypt("") };
        ControlsScreen.smallScales = new float[] { 0.0625f, 0.125f, 0.25f };
        ControlsScreen.smallLabels = new String[] { ChunkIndexedTreeSet.xorDecode(""), GuiText.decrypt(""), ChunkIndexedTreeSet.xorDecode("") };
    }
    
    /**
     * Both locale texts are fetched before the test; true selects the fallback one.
     */
    public static String getLocaleName(final boolean b) {
        final String fallbackLocale = EmptyText.getFallbackLocale();
        final String defaultLocale = EmptyText.getDefaultLocale();
        if (b) {
            return fallbackLocale;
        }
        return defaultLocale;
    }
    
    @Override
    public void updateScreen() {
        super.updateScreen();
        --this.ticks;
    }
    
    /**
     * Disabled buttons are ignored. Keyed entries are handled by their SettingKey and refreshed
     * afterwards, and any other button is dispatched by its id.
     */
    @Override
    public void actionPerformed(final GuiButton settingEntry) {
        if (!settingEntry.enabled) {
            return;
        }
        if (settingEntry instanceof SettingEntryWithKey) {
            final SettingEntryWithKey settingEntryWithKey = (SettingEntryWithKey)settingEntry;
            switch (settingEntryWithKey.getKey()) {
                case broadcaster: {
                    Button.prepareSelection();
                    Button.finishSelection();
                    break;
                }
                case up: {
                    Button.showTooltips = !Button.showTooltips;
                    this.mc.refreshSettings();
                    break;
                }
                case down: {
                    Button.showGrid = !Button.showGrid;
                    this.mc.refreshSettings();
                    break;
                }
                // Steps Button.scale to the next entry of scales, or the previous one while Shift
                // is held, wrapping at both ends, then saves it. Example: scale 2.0 gives index 4,
                // and without Shift 4 + 1 wraps to 0, so the new scale is 0.5.
                case left: {
                    int n = findIndex(Button.scale, ControlsScreen.scales);
                    if (isShiftKeyDown()) {
                        --n;
                        if (n < 0) {
                            n = ControlsScreen.scales.length - 1;
                        }
                    }
                    else {
                        ++n;
                        if (n >= ControlsScreen.scales.length) {
                            n = 0;
                        }
                    }
                    Button.scale = ControlsScreen.scales[n];
                    Button.saveValue();
                    break;
                }
                // Same cycling for Button.smallScale, also over the scales table, followed by
                // applyScale.
                case right: {
                    int n2 = findIndex(Button.smallScale, ControlsScreen.scales);
                    if (isShiftKeyDown()) {
                        --n2;
                        if (n2 < 0) {
                            n2 = ControlsScreen.scales.length - 1;
                        }
                    }
                    else {
                        ++n2;
                        if (n2 >= ControlsScreen.scales.length) {
                            n2 = 0;
                        }
                    }
                    Button.smallScale = ControlsScreen.scales[n2];
                    Button.applyScale();
                    break;
                }
                // Cycles Button.sizeScale through smallScales; no save or apply call follows, so
                // only the static field changes.
                case sneak: {
                    int n3 = findIndex(Button.sizeScale, ControlsScreen.smallScales);
                    if (isShiftKeyDown()) {
                        --n3;
                        if (n3 < 0) {
                            n3 = ControlsScreen.smallScales.length - 1;
                        }
                    }
                    else {
                        ++n3;
                        if (n3 >= ControlsScreen.smallScales.length) {
                            n3 = 0;
                        }
                    }
                    Button.sizeScale = ControlsScreen.smallScales[n3];
                    break;
                }
                case toggleB: {
                    Button.flagB = !Button.flagB;
                    break;
                }
                case sprint: {
                    Button.panel.clear();
                    Button.resetAll();
                    this.mc.refreshSettings();
                    break;
                }
                case mirror: {
                    Button.mirrored = !Button.mirrored;
                    break;
                }
                // Advances index through 0, 1 and 2, copies it to selectedIndex and activeIndex,
                // then rewrites the caption from labels and updates the control labels.
                case cycleIndex: {
                    Button.index = (Button.index + 1) % 3;
                    Button.selectedIndex = Button.activeIndex = Button.index;
                    settingEntry.displayString = GuiText.decrypt("") + Button.labels[Button.index];
                    ControlLabels.updateLabels();
                    break;
                }
                case cycleIndex2: {
                    // Toggles between 0 and 1, so labels2 is only read at those two positions.
                    Button.index2 = (Button.index2 + 1) % 2;
                    settingEntry.displayString = ChunkIndexedTreeSet.xorDecode("") + Button.labels2[Button.index2];
                    ControlLabels.updateLabels();
                    break;
                }
                case cycleIndex3: {
                    Button.index3 = (Button.index3 + 1) % 2;
                    settingEntry.displayString = GuiText.decrypt("") + Button.labels2[Button.index3];
                    ControlLabels.updateLabels();
                    break;
                }
                case locale: {
                    Button.flag = !Button.flag;
                    settingEntry.displayString = ChunkIndexedTreeSet.xorDecode("") + getLocaleName(Button.flag);
                    ControlLabels.updateLabels();
                    break;
                }
            }
            // Runs for every key, including keys with no case above.
            settingEntryWithKey.refresh();
            return;
        }
        switch (settingEntry.id) {
            case 201: {
                // Codes 1 and 2 try a platform command on the jar's absolute path. A successful
                // exec returns at once, while a failure or any other code falls through to the
                // desktop route below.
                final int detectOs = detectOs();
                switch (detectOs) {
                    case 1: {
                        final String format = String.format(GuiText.decrypt(""), Button.jarFile.getAbsolutePath());
                        try {
                            Runtime.getRuntime().exec(format);
                            return;
                        }
                        catch (IOException ex) {
                            ex.printStackTrace();
                        }
                        break;
                    }
                    case 2: {
                        try {
                            // The array form passes the path as a single argument, so spaces in it
                            // are kept.
                            Runtime.getRuntime().exec(new String[] { ChunkIndexedTreeSet.xorDecode(""), Button.jarFile.getAbsolutePath() });
                            return;
                        }
                        catch (IOException ex2) {
                            ex2.printStackTrace();
                        }
                        break;
                    }
                }
                // Fall back to the desktop integration, looked up reflectively.
                boolean b = false;
                try {
                    // Gets a class and a no-argument static method by reflection, then calls a
                    // method taking a URI on the returned object with the jar under mcDataDir; any
                    // failure, including a missing class, sets b.
                    final Class<?> forName = Class.forName(GuiText.decrypt(""));
                    final Object invoke = forName.getMethod(ChunkIndexedTreeSet.xorDecode("")).invoke(null);
                    forName.getMethod(GuiText.decrypt(""), URI.class).invoke(invoke, new File(this.mc.mcDataDir, Button.jarName).toURI());
                }
                catch (Throwable t) {
                    b = true;
                    t.printStackTrace();
                }
                // Only when the reflective call failed: a status message is set and the jar path,
                // with a prefix, goes to Sys.openURL.
                if (b) {
                    ModControl.setStatus(ChunkIndexedTreeSet.xorDecode(""));
                    Sys.openURL(GuiText.decrypt("") + Button.jarFile.getAbsolutePath());
                    return;
                }
                break;
            }
            case 202: {
                new File(Button.baseDir, ChunkIndexedTreeSet.xorDecode(""));
                try {
                    // Any exception from saving is caught, so the screen still returns to parent.
                    Button.saveOptions();
                }
                catch (Exception ex3) {}
                this.mc.displayGuiScreen(this.parent);
                break;
            }
            case 203: {
                // The new screen receives this screen and the mod controller and is shown through
                // the mod's GUI manager rather than mc.
                final DelayedScreen delayedScreen = new DelayedScreen(this, ModControl.getController());
                ModControl.getGuiManager().displayGuiScreen(delayedScreen);
                break;
            }
            default: {
                // Any other id goes to the list's handleKeyEvent.
                this.list.handleKeyEvent(settingEntry);
                break;
            }
        }
    }
    
    @Override
    public void initGui() {
        this.status = Translations.translate(GuiText.decrypt(""));
        // Keys are loaded only while labelFont is still null.
        if (Button.labelFont == null) {
            Button.loadKeys();
        }
        // Layout: a column of 120 by 20 buttons whose right edge sits 10 pixels from the window
        // edge, starting 30 pixels down with 20-pixel spacing, and a list as wide as the space
        // left of it minus 20. Example: width 400 gives a list width of 260 and buttons at x =
        // 270.
        final int n = 120;
        final int n2 = 20;
        final int width = this.width;
        final int n3 = 30;
        final int n4 = 20;
        final int n5 = this.width - n - 20;
        // The list runs from y = 30 to 50 pixels above the bottom, with rows 16 high.
        this.list = new ShaderList(this, n5, this.height, n3, this.height - 50, 16);
        this.list.setKeyBindings(7, 8);
        this.buttonList.add(new SettingEntryWithKey(SettingKey.broadcaster, width - n - 10, 0 * n4 + n3, n, n2));
        this.buttonList.add(new SettingEntryWithKey(SettingKey.up, width - n - 10, 1 * n4 + n3, n, n2));
        this.buttonList.add(new SettingEntryWithKey(SettingKey.down, width - n - 10, 2 * n4 + n3, n, n2));
        this.buttonList.add(new SettingEntryWithKey(SettingKey.left, width - n - 10, 3 * n4 + n3, n, n2));
        this.buttonList.add(new SettingEntryWithKey(SettingKey.right, width - n - 10, 4 * n4 + n3, n, n2));
        this.buttonList.add(new SettingEntryWithKey(SettingKey.sneak, width - n - 10, 5 * n4 + n3, n, n2));
        this.buttonList.add(new SettingEntryWithKey(SettingKey.sprint, width - n - 10, 6 * n4 + n3, n, n2));
        // Buttons 201 and 202 are centered at a quarter and three quarters of the list width and
        // capped at 150 wide. With n5 = 260, min is 120, so they start at x = 5 and x = 135.
        final int min = Math.min(150, n5 / 2 - 10);
        this.buttonList.add(new GuiButton(201, n5 / 4 - min / 2, this.height - 25, min, n2, EmptyText.resolve(ChunkIndexedTreeSet.xorDecode(""))));
        this.buttonList.add(new GuiButton(202, n5 / 4 * 3 - min / 2, this.height - 25, min, n2, Translations.translate(GuiText.decrypt(""))));
        this.buttonList.add(new GuiButton(203, width - n - 10, this.height - 25, n, n2, EmptyText.resolve(ChunkIndexedTreeSet.xorDecode(""))));
        // Enabled states are set at once so they match ModControl before the first frame.
        this.updateButtons();
    }
    
    @Override
    public void drawScreen(final int n, final int n2, final float n3) {
        this.drawDefaultBackground();
        this.list.drawScreen(n, n2, n3);
        // Once the countdown reaches zero, the list selection is refreshed and 20 is added, so the
        // next refresh waits for 20 more updateScreen calls.
        if (this.ticks <= 0) {
            this.list.updateSelection();
            this.ticks += 20;
        }
        // 16777215 is 0xFFFFFF, white text.
        this.drawCenteredString(this.fontRenderer, this.status + GuiText.decrypt(""), this.width / 2, 15, 16777215);
        final String string = ChunkIndexedTreeSet.xorDecode("") + Button.labelA + GuiText.decrypt("") + Button.labelB + ChunkIndexedTreeSet.xorDecode("") + Button.labelC;
        // The line is centered when it fits within the width less 5 pixels and otherwise drawn
        // left-aligned at x = 5 so its start stays visible; 8421504 is 0x808080, grey.
        if (this.fontRenderer.getStringWidth(string) < this.width - 5) {
            this.drawCenteredString(this.fontRenderer, string, this.width / 2, this.height - 40, 8421504);
        }
        else {
            this.drawString(this.fontRenderer, string, 5, this.height - 40, 8421504);
        }
        // The base call comes last, so the buttons are drawn over the list.
        super.drawScreen(n, n2, n3);
    }

    /**
     * Returns the label at findIndex's position, so array2 must be at least as long as array;
     * values beyond the top step get the last label.
     */
    public static String lookup(final float n, final float[] array, final String[] array2) {
        return array2[findIndex(n, array)];
    }
    
    public void drawCenteredText(final String s, final int n, final int n2, final int n3) {
        this.drawCenteredString(this.fontRenderer, s, n, n2, n3);
    }
    
    /**
     * Every button's enabled flag follows ModControl.isEnabled(), except ids 201, 202 and the
     * broadcaster key's ordinal, which are left unchanged.
     */
    public void updateButtons() {
        final boolean enabled = ModControl.isEnabled();
        for (final GuiButton button : (List<GuiButton>) this.buttonList) {
            if (button.id != 201 && button.id != 202 && button.id != SettingKey.broadcaster.ordinal()) {
                button.enabled = enabled;
            }
        }
    }
    
    /**
     * Returns the label of the smallScales step at or above n, or the last label if n is above
     * them all.
     */
    public static String getLabel(final float n) {
        return lookup(n, ControlsScreen.smallScales, ControlsScreen.smallLabels);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the given throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
