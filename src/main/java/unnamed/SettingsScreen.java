/*
 * Lets the user edit world-generator settings held in a Factory through a paged list of sliders,
 * checkboxes and text boxes, using numeric widget ids. Each widget reports back through one
 * callback: sliders through onFloatChanged, checkboxes through onBooleanChanged and text boxes
 * through onStringChanged. Each callback writes one Factory field and, for the sixteen noise
 * values, updates the paired widget, whose id differs by 32. The constructor loads the settings,
 * and initGui later builds the buttons and calls initEntries, which creates the list from those
 * settings. A button that needs confirmation stores its id in pendingAction, which draws a yes/no
 * prompt and blocks list input until finishPending clears it.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.primitives.Floats;

import java.io.IOException;
import java.util.Date;
import java.util.Random;

import unnamed.ChunkProviderSettings.Factory;
import unnamed.EntryList.EditBoxEntry;
import unnamed.EntryList.GuiButtonEntry;
import unnamed.EntryList.GuiLabelEntry;
import unnamed.EntryList.GuiListEntry;
import unnamed.EntryList.GuiSlideEntry;

/**
 * Serves as both the slider caption formatter and the responder for every entry in its EntryList,
 * so every widget change made in the list arrives in one of the three change callbacks below.
 */
public class SettingsScreen extends GuiScreen implements SliderWidget.FormatHelper,
        EntryList.GuiResponder {

    /**
     * Starting value for the header strings until initGui and updatePageInfo replace them.
     */
    private static final String EMPTY = "";

    private GuiButton nextButton;
    /**
     * Screen shown again by button 300, which also receives the settings string; the constructor
     * casts its argument to this type, so passing any other GuiScreen fails there with a
     * ClassCastException.
     */
    private ParentScreen parentScreen;
    private EntryList entryList;
    private GuiButton prevButton;
    public String title = EMPTY;
    public String pageTitle;
    private GuiButton applyButton;
    private GuiButton randomizeButton;
    /**
     * One title per group of entries, filled by the loop at the end of initEntries and indexed by
     * the selected row in updatePageInfo, so a selected row above 3 would run past its four slots.
     */
    public String[] pageTitles;
    private GuiButton detailsButton;
    private GuiButton doneButton;
    private GuiButton noButton;
    private GuiButton yesButton;
    /**
     * Working copy that every change callback writes and that initEntries reads when it builds the
     * widgets.
     */
    private Factory settings;
    /**
     * Raised when a change leaves settings unequal to originalSettings; after the constructor
     * nothing in this class sets it back to false, so it stays true even if the values are later
     * changed back or reset.
     */
    private boolean dirty;
    /**
     * Zero means no prompt is open; otherwise it holds the id of the button whose action awaits
     * yes or no. While it is non-zero, mouseClicked, mouseReleased and keyTyped keep input from
     * the list, and drawScreen draws the prompt.
     */
    private int pendingAction;
    /**
     * Set by finishPending so that the release of the click that answered the prompt is not passed
     * to the list; mouseReleased clears it again on that release.
     */
    private boolean ignoreClick;
    /**
     * Single validator instance shared by every EditBoxEntry built in initEntries.
     */
    private Predicate validator;
    /**
     * A fresh default Factory, not a copy of the loaded settings, so dirty becomes true once the
     * values differ from the defaults, even if they already differed when loaded.
     */
    private Factory originalSettings;
    /**
     * Page counter text built by updatePageInfo and drawn on the second header line.
     */
    public String pageLabel;

    /**
     * Source of the jitter factors and coin flips used by button 301.
     */
    private Random random;

    /**
     * Builds a slider caption from the given label, the string returned by Strings.decode and the
     * value rendered by formatValue for the same id. A slider and the text box whose id is 32
     * higher fall in the same formatValue case, so both show the number the same way.
     */
    @Override
    public String format(final int id, final String format, final float sliderVal) {
        return format + Strings.decode("") + this.formatValue(id, sliderVal);
    }

    /**
     * Uses the same toString output that button 300 gives the parent, but with every newline
     * removed so the result is a single line.
     */
    public String serializeSettings() {
        final String serialized = this.settings.toString();
        return serialized.replace("\n", "");
    }

    /**
     * Handles text box ids 132 to 147. It parses the text, clamps it to the same range as the
     * matching slider in initEntries, stores it in settings and moves the slider whose id is 32
     * lower.
     */
    @Override
    public void onStringChanged(final int id, final String value) {
        // Text that does not parse leaves f at 0, and the clamp below then raises it to the
        // field's minimum: 1 for most fields, 0.01 for ids 137 and 141, and 0 for ids 145 and 147.
        float f = 0.0f;
        try {
            f = Float.parseFloat(value);
        } catch (final NumberFormatException ex) {
        }
        // Despite its name, this holds the clamped value that was actually stored; for an id
        // outside 132 to 147 it stays 0.
        float minValue = 0.0f;
        switch (id) {
            case 132: {
                // For example, typing 9000 in box 132 gives f = 9000, which is clamped to 5000 and
                // stored in mainNoiseScaleX.
                minValue = this.settings.mainNoiseScaleX = MathHelper.clampFloat(f, 1.0f, 5000.0f);
                break;
            }
            case 133: {
                minValue = this.settings.mainNoiseScaleY = MathHelper.clampFloat(f, 1.0f, 5000.0f);
                break;
            }
            case 134: {
                minValue = this.settings.mainNoiseScaleZ = MathHelper.clampFloat(f, 1.0f, 5000.0f);
                break;
            }
            case 135: {
                minValue = this.settings.depthNoiseScaleX = MathHelper.clampFloat(f, 1.0f, 2000.0f);
                break;
            }
            case 136: {
                minValue = this.settings.depthNoiseScaleZ = MathHelper.clampFloat(f, 1.0f, 2000.0f);
                break;
            }
            case 137: {
                minValue = this.settings.depthNoiseScaleExponent = MathHelper.clampFloat(f, 0.01f, 20.0f);
                break;
            }
            case 138: {
                minValue = this.settings.baseSize = MathHelper.clampFloat(f, 1.0f, 25.0f);
                break;
            }
            case 139: {
                minValue = this.settings.coordinateScale = MathHelper.clampFloat(f, 1.0f, 6000.0f);
                break;
            }
            case 140: {
                minValue = this.settings.heightScale = MathHelper.clampFloat(f, 1.0f, 6000.0f);
                break;
            }
            case 141: {
                minValue = this.settings.stretchY = MathHelper.clampFloat(f, 0.01f, 50.0f);
                break;
            }
            case 142: {
                minValue = this.settings.upperLimitScale = MathHelper.clampFloat(f, 1.0f, 5000.0f);
                break;
            }
            case 143: {
                minValue = this.settings.lowerLimitScale = MathHelper.clampFloat(f, 1.0f, 5000.0f);
                break;
            }
            case 144: {
                minValue = this.settings.biomeDepthWeight = MathHelper.clampFloat(f, 1.0f, 20.0f);
                break;
            }
            case 145: {
                minValue = this.settings.biomeDepthOffset = MathHelper.clampFloat(f, 0.0f, 20.0f);
                break;
            }
            case 146: {
                minValue = this.settings.biomeScaleWeight = MathHelper.clampFloat(f, 1.0f, 20.0f);
                break;
            }
            case 147: {
                minValue = this.settings.biomeScaleOffset = MathHelper.clampFloat(f, 0.0f, 20.0f);
                break;
            }
        }
        // The box is rewritten only when clamping changed a non-zero number, for example 9000
        // becomes formatValue(132, 5000). Text that parses to 0, or does not parse at all, is left
        // as typed while the setting still takes the clamped minimum.
        if (minValue != f && f != 0.0f) {
            final GuiTextField textfield = (GuiTextField) this.entryList
                    .getWidget(id);
            textfield.setText(this.formatValue(id, minValue));
        }
        // id - 132 + 100 maps text box 132 to slider 100 and box 147 to slider 115; the cast
        // assumes getWidget returns a SliderWidget for that id.
        final SliderWidget slider = (SliderWidget) this.entryList.getWidget(id - 132
                + 100);
        slider.setValue(minValue, false);
        // This test only ever raises the flag; a value edited back to its default does not lower
        // it.
        if (!this.settings.equals(this.originalSettings)) {
            this.dirty = true;
        }
    }

    /**
     * Checkbox ids 148 to 156, 161 and 210 each map to one boolean field; any other id changes
     * nothing but still runs the dirty check.
     */
    @Override
    public void onBooleanChanged(final int id, final boolean value) {
        switch (id) {
            case 148: {
                this.settings.useCaves = value;
                break;
            }
            case 149: {
                this.settings.useDungeons = value;
                break;
            }
            case 150: {
                this.settings.useStrongholds = value;
                break;
            }
            case 151: {
                this.settings.useVillages = value;
                break;
            }
            case 152: {
                this.settings.useMineShafts = value;
                break;
            }
            case 153: {
                this.settings.useTemples = value;
                break;
            }
            case 154: {
                this.settings.useRavines = value;
                break;
            }
            case 155: {
                this.settings.useWaterLakes = value;
                break;
            }
            case 156: {
                this.settings.useLavaLakes = value;
                break;
            }
            case 161: {
                this.settings.useLavaOceans = value;
                break;
            }
            case 210: {
                this.settings.useMonuments = value;
                break;
            }
        }
        if (!this.settings.equals(this.originalSettings)) {
            this.dirty = true;
        }
    }

    /**
     * Null or empty input gives a default Factory; any other string goes to Factory.parse. The
     * constructor calls this before initGui, so initEntries sees the loaded values.
     */
    public void loadSettings(final String serialized) {
        if (serialized != null && serialized.length() != 0) {
            this.settings = Factory.parse(serialized);
        } else {
            this.settings = new Factory();
        }
    }

    /**
     * Records which action needs confirmation and switches the button bar into prompt mode; in
     * this class only button 304 calls it.
     */
    private void setPendingAction(final int action) {
        this.pendingAction = action;
        this.setEditMode(true);
    }

    /**
     * True shows the yes and no buttons and disables the six bar buttons, which handleKeyEvent
     * then ignores; false hides yes and no and enables the six again.
     */
    private void setEditMode(final boolean edit) {
        this.yesButton.visible = edit;
        this.noButton.visible = edit;
        this.randomizeButton.enabled = !edit;
        this.doneButton.enabled = !edit;
        this.prevButton.enabled = !edit;
        this.nextButton.enabled = !edit;
        this.applyButton.enabled = !edit;
        this.detailsButton.enabled = !edit;
    }

    /**
     * Dispatches on the pressed button's id and skips disabled buttons, which is how prompt mode,
     * through setEditMode, keeps the bar buttons from acting.
     */
    @Override
    public void handleKeyEvent(final GuiButton button) throws IOException {
        if (button.enabled) {
            switch (button.id) {
                case 300: {
                    // Button 300 stores the settings' toString output in the parent, newlines
                    // included unlike serializeSettings, and then switches back to the parent
                    // screen.
                    this.parentScreen.generatorSettings = this.settings.toString();
                    this.mc.displayGuiScreen(this.parentScreen);
                    break;
                }
                case 301: {
                    // Button 301 walks every entry index from 0 to getSize() - 1 and changes both
                    // its left and right widget. Sliders get jittered values and checkboxes a
                    // random state; other widget types, such as text fields, are left alone.
                    for (int i = 0; i < this.entryList.getSize(); ++i) {
                        final EntryList.GuiEntry entry = this.entryList
                                .getRowEntry(i);
                        final Widget left = entry
                                .getLeftWidget();
                        if (left instanceof GuiButton) {
                            final GuiButton widget = (GuiButton) left;
                            if (widget instanceof SliderWidget) {
                                final float curVal = ((SliderWidget) widget)
                                        .getSliderValue();
                                // The factor lies in [0.75, 1.25) and the offset in [-0.05, 0.05).
                                // For example, curVal 0.5 with draws 0.5 and 0.9 gives 0.5 × 1.0 +
                                // 0.04 = 0.54.
                                float nextVal = curVal
                                        * (0.75f + this.random.nextFloat() * 0.5f)
                                        + (this.random.nextFloat() * 0.1f - 0.05f);
                                // Keeps the result in 0..1; for example, 0.98 × 1.245 + 0.04 is
                                // about 1.26, which is stored as 1.0.
                                nextVal = MathHelper.clampFloat(nextVal,
                                        0.0f, 1.0f);
                                ((SliderWidget) widget).setSliderValue(nextVal);
                            } else if (widget instanceof GuiCheckBox) {
                                ((GuiCheckBox) widget)
                                        .setChecked(this.random.nextBoolean());
                            }
                        }
                        final Widget right = entry
                                .getRightWidget();
                        // The right widget gets the same jitter and coin flip as the left one
                        // above.
                        if (right instanceof GuiButton) {
                            final GuiButton widget = (GuiButton) right;
                            if (widget instanceof SliderWidget) {
                                final float curVal = ((SliderWidget) widget)
                                        .getSliderValue();
                                float nextVal = curVal
                                        * (0.75f + this.random.nextFloat() * 0.5f)
                                        + (this.random.nextFloat() * 0.1f - 0.05f);
                                nextVal = MathHelper.clampFloat(nextVal,
                                        0.0f, 1.0f);
                                ((SliderWidget) widget).setSliderValue(nextVal);
                            } else if (widget instanceof GuiCheckBox) {
                                ((GuiCheckBox) widget)
                                        .setChecked(this.random.nextBoolean());
                            }
                        }
                    }
                    break;
                }
                case 302: {
                    // Buttons 302 and 303 move the list to another row and then call
                    // updatePageInfo, so the enabled buttons and header titles match the new row.
                    this.entryList.previousRow();
                    this.updatePageInfo();
                    break;
                }
                case 303: {
                    this.entryList.nextRow();
                    this.updatePageInfo();
                    break;
                }
                case 304: {
                    // Button 304 does nothing while dirty is false; otherwise it opens the prompt,
                    // and answering yes leads finishPending to call resetSettings.
                    if (this.dirty) {
                        this.setPendingAction(button.id);
                        break;
                    }
                    break;
                }
                case 305: {
                    // Button 305 opens a ListScreen and passes this screen to it.
                    this.mc.displayGuiScreen(new ListScreen(this));
                    break;
                }
                case 306:
                case 307: {
                    // The yes button (306) keeps pendingAction so that finishPending runs the
                    // stored action; the no button (307) zeroes it first, so finishPending only
                    // closes the prompt.
                    if (button.id == 307) {
                        this.pendingAction = 0;
                    }
                    this.finishPending();
                    break;
                }
            }
        }
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        this.entryList.handleMouseInput();
    }

    /**
     * The super call passes the click to the buttons even while a prompt is open; the list gets it
     * only when no prompt is open and the click is not the one that just closed a prompt.
     */
    @Override
    public void mouseClicked(final int mouseX, final int mouseY,
                             final int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        if (this.pendingAction == 0 && !this.ignoreClick) {
            this.entryList.handleMouseClick(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Adds a stepped amount to the number in the focused text box, then sends the result through
     * onStringChanged. Clamping, the slider update and the dirty check therefore happen just as
     * for typed text. Nothing happens unless the focused widget is a GuiTextField.
     */
    private void adjustFocused(final float scale) {
        Widget widget = this.entryList.getFocusedWidget();
        if (widget instanceof GuiTextField) {
            float amount = scale;
            // Step factors: Shift gives 0.1, Shift+Ctrl 0.01, Ctrl 10 and Ctrl+Alt 100. Alt on its
            // own, or together with Shift, adds nothing.
            if (isShiftKeyDown()) {
                amount *= 0.1f;
                if (isCtrlKeyDown()) {
                    amount *= 0.1f;
                }
            } else if (isCtrlKeyDown()) {
                amount *= 10.0f;
                if (isAltKeyDown()) {
                    amount *= 10.0f;
                }
            }
            final GuiTextField textField = (GuiTextField) widget;
            // tryParse returns null for empty or non-numeric text, and then the box and the
            // settings are left unchanged.
            final Float currVal = Floats.tryParse(textField.getText());
            if (currVal != null) {
                final float nextVal = currVal + amount;
                final int id = textField.getId();
                // For example, box 132 holding 4995 with Ctrl held gives 5005, which is written to
                // the box; onStringChanged then clamps it to 5000 and rewrites the box.
                final String text = this.formatValue(textField.getId(), nextVal);
                textField.setText(text);
                this.onStringChanged(id, text);
            }
        }
    }

    /**
     * The super call runs first; while a prompt is open no key reaches the list or the focused
     * box.
     */
    @Override
    public void keyTyped(final char typedChar, final int keyCode)
            throws IOException {
        super.keyTyped(typedChar, keyCode);
        if (this.pendingAction == 0) {
            switch (keyCode) {
                // Key code 200 adds one scaled step to the focused box and 208 subtracts one; any
                // other key goes to the list.
                case 200: {
                    this.adjustFocused(1.0f);
                    break;
                }
                case 208: {
                    this.adjustFocused(-1.0f);
                    break;
                }
                default: {
                    this.entryList.handleKeyTyped(typedChar, keyCode);
                    break;
                }
            }
        }
    }

    /**
     * Slider callback. Ids 100 to 115 store the float unchanged. The integer fields store (int)
     * value, which cuts off the fraction toward zero, so 63.9 becomes 63.
     */
    @Override
    public void onFloatChanged(final int id, final float value) {
        switch (id) {
            case 100: {
                this.settings.mainNoiseScaleX = value;
                break;
            }
            case 101: {
                this.settings.mainNoiseScaleY = value;
                break;
            }
            case 102: {
                this.settings.mainNoiseScaleZ = value;
                break;
            }
            case 103: {
                this.settings.depthNoiseScaleX = value;
                break;
            }
            case 104: {
                this.settings.depthNoiseScaleZ = value;
                break;
            }
            case 105: {
                this.settings.depthNoiseScaleExponent = value;
                break;
            }
            case 106: {
                this.settings.baseSize = value;
                break;
            }
            case 107: {
                this.settings.coordinateScale = value;
                break;
            }
            case 108: {
                this.settings.heightScale = value;
                break;
            }
            case 109: {
                this.settings.stretchY = value;
                break;
            }
            case 110: {
                this.settings.upperLimitScale = value;
                break;
            }
            case 111: {
                this.settings.lowerLimitScale = value;
                break;
            }
            case 112: {
                this.settings.biomeDepthWeight = value;
                break;
            }
            case 113: {
                this.settings.biomeDepthOffset = value;
                break;
            }
            case 114: {
                this.settings.biomeScaleWeight = value;
                break;
            }
            case 115: {
                this.settings.biomeScaleOffset = value;
                break;
            }
            case 157: {
                this.settings.dungeonChance = (int) value;
                break;
            }
            case 158: {
                this.settings.waterLakeChance = (int) value;
                break;
            }
            case 159: {
                this.settings.lavaLakeChance = (int) value;
                break;
            }
            case 160: {
                this.settings.seaLevel = (int) value;
                break;
            }
            case 162: {
                this.settings.fixedBiome = (int) value;
                break;
            }
            case 163: {
                this.settings.biomeSize = (int) value;
                break;
            }
            case 164: {
                this.settings.riverSize = (int) value;
                break;
            }
            case 165: {
                this.settings.dirtSize = (int) value;
                break;
            }
            case 166: {
                this.settings.dirtCount = (int) value;
                break;
            }
            case 167: {
                this.settings.dirtMinHeight = (int) value;
                break;
            }
            case 168: {
                this.settings.dirtMaxHeight = (int) value;
                break;
            }
            case 169: {
                this.settings.gravelSize = (int) value;
                break;
            }
            case 170: {
                this.settings.gravelCount = (int) value;
                break;
            }
            case 171: {
                this.settings.gravelMinHeight = (int) value;
                break;
            }
            case 172: {
                this.settings.gravelMaxHeight = (int) value;
                break;
            }
            case 173: {
                this.settings.graniteSize = (int) value;
                break;
            }
            case 174: {
                this.settings.graniteCount = (int) value;
                break;
            }
            case 175: {
                this.settings.graniteMinHeight = (int) value;
                break;
            }
            case 176: {
                this.settings.graniteMaxHeight = (int) value;
                break;
            }
            case 177: {
                this.settings.dioriteSize = (int) value;
                break;
            }
            case 178: {
                this.settings.dioriteCount = (int) value;
                break;
            }
            case 179: {
                this.settings.dioriteMinHeight = (int) value;
                break;
            }
            case 180: {
                this.settings.dioriteMaxHeight = (int) value;
                break;
            }
            case 181: {
                this.settings.andesiteSize = (int) value;
                break;
            }
            case 182: {
                this.settings.andesiteCount = (int) value;
                break;
            }
            case 183: {
                this.settings.andesiteMinHeight = (int) value;
                break;
            }
            case 184: {
                this.settings.andesiteMaxHeight = (int) value;
                break;
            }
            case 185: {
                this.settings.coalSize = (int) value;
                break;
            }
            case 186: {
                this.settings.coalCount = (int) value;
                break;
            }
            case 187: {
                this.settings.coalMinHeight = (int) value;
                break;
            }
            case 189: {
                this.settings.coalMaxHeight = (int) value;
                break;
            }
            case 190: {
                this.settings.ironSize = (int) value;
                break;
            }
            case 191: {
                this.settings.ironCount = (int) value;
                break;
            }
            case 192: {
                this.settings.ironMinHeight = (int) value;
                break;
            }
            case 193: {
                this.settings.ironMaxHeight = (int) value;
                break;
            }
            case 194: {
                this.settings.goldSize = (int) value;
                break;
            }
            case 195: {
                this.settings.goldCount = (int) value;
                break;
            }
            case 196: {
                this.settings.goldMinHeight = (int) value;
                break;
            }
            case 197: {
                this.settings.goldMaxHeight = (int) value;
                break;
            }
            case 198: {
                this.settings.redstoneSize = (int) value;
                break;
            }
            case 199: {
                this.settings.redstoneCount = (int) value;
                break;
            }
            case 200: {
                this.settings.redstoneMinHeight = (int) value;
                break;
            }
            case 201: {
                this.settings.redstoneMaxHeight = (int) value;
                break;
            }
            case 202: {
                this.settings.diamondSize = (int) value;
                break;
            }
            case 203: {
                this.settings.diamondCount = (int) value;
                break;
            }
            case 204: {
                this.settings.diamondMinHeight = (int) value;
                break;
            }
            case 205: {
                this.settings.diamondMaxHeight = (int) value;
                break;
            }
            case 206: {
                this.settings.lapisSize = (int) value;
                break;
            }
            case 207: {
                this.settings.lapisCount = (int) value;
                break;
            }
            case 208: {
                this.settings.lapisCenterHeight = (int) value;
                break;
            }
            case 209: {
                this.settings.lapisSpread = (int) value;
                break;
            }
        }
        // Only the sixteen noise sliders have a text box, at id + 32, for example slider 105 and
        // box 137. The update is skipped when getWidget returns null for that id.
        if (id >= 100 && id < 116) {
            final GuiTextField t = (GuiTextField) this.entryList.getWidget(id
                    - 100 + 132);
            if (t != null) {
                t.setText(this.formatValue(id, value));
            }
        }
        if (!this.settings.equals(this.originalSettings)) {
            this.dirty = true;
        }
    }

    /**
     * Clears and recreates every button, then rebuilds the entries from the current settings.
     * Values edited earlier therefore survive a rebuild, because they live in settings and not
     * only in the old widgets.
     */
    @Override
    public void initGui() {
        this.title = I18n.format(I18n.decodeKey(""));
        this.buttonList.clear();
        this.buttonList.add(this.prevButton = new GuiButton(302, 20, 5,
                80, 20, I18n.format(Strings.decode(""))));
        this.buttonList.add(this.nextButton = new GuiButton(303,
                this.width - 100, 5, 80, 20, I18n.format(I18n.decodeKey(""))));
        // The four bottom buttons are each 90 wide, at offsets -187, -92, 3 and 98 from the
        // centre. That is 95 apart, which leaves 5-pixel gaps, and together they span 375 pixels.
        this.buttonList.add(this.applyButton = new GuiButton(304,
                this.width / 2 - 187, this.height - 27, 90, 20,
                I18n.format(Strings.decode(""))));
        this.buttonList.add(this.randomizeButton = new GuiButton(301,
                this.width / 2 - 92, this.height - 27, 90, 20,
                I18n.format(I18n.decodeKey(""))));
        this.buttonList.add(this.detailsButton = new GuiButton(305,
                this.width / 2 + 3, this.height - 27, 90, 20,
                I18n.format(Strings.decode(""))));
        this.buttonList.add(this.doneButton = new GuiButton(300,
                this.width / 2 + 98, this.height - 27, 90, 20,
                I18n.format(I18n.decodeKey(""))));
        // Yes and no are each 50 wide, 10 pixels apart around the centre, at y 160 inside the
        // prompt box that drawScreen draws from y 100 to 185. Both stay hidden until
        // setEditMode(true).
        this.yesButton = new GuiButton(306, this.width / 2 - 55,
                160, 50, 20, I18n.format(Strings.decode("")));
        this.yesButton.visible = false;
        this.buttonList.add(this.yesButton);
        this.noButton = new GuiButton(307, this.width / 2 + 5, 160,
                50, 20, I18n.format(I18n.decodeKey("")));
        this.noButton.visible = false;
        this.buttonList.add(this.noButton);
        // This must come after the buttons are created, because initEntries ends with
        // updatePageInfo, which sets prevButton, nextButton and randomizeButton.
        this.initEntries();
    }

    /**
     * The first release after a prompt is answered only clears ignoreClick, so the list never sees
     * the second half of that click.
     */
    @Override
    public void mouseReleased(final int mouseX, final int mouseY,
                              final int mouseButton) throws IOException {
        super.mouseReleased(mouseX, mouseY, mouseButton);
        if (this.ignoreClick) {
            this.ignoreClick = false;
        } else if (this.pendingAction == 0) {
            this.entryList.handleMouseRelease(mouseX, mouseY, mouseButton);
        }
    }

    /**
     * Sets the state defaults, builds the text box validator, loads the settings and then runs the
     * time check. Any Throwable from this block is rethrown through sneakyThrow, including one
     * from the validator's initializer or from Factory.parse, so callers get it although the
     * constructor declares none.
     */
    public SettingsScreen(final GuiScreen parentScreen, final String str) {
        try {
            this.pageLabel = EMPTY;
            this.pageTitle = EMPTY;
            this.pageTitles = new String[4];
            this.dirty = false;
            this.pendingAction = 0;
            this.ignoreClick = false;
            // Accepts an empty field or a finite number of at least 0. For example, "12.5" passes,
            // while "-5" and "abc" fail.
            this.validator = new Predicate() {
                private static final String ALT_PREFIX = "";

                // refuses to run after a fixed date
                {
                    final Date expiry = new Date(1527541200372L);
                    if (new Date().after(expiry)) {
                        // This instance initializer runs while the validator is being created,
                        // which is before loadSettings, so a failure here stops construction
                        // before any settings are read.
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public boolean apply(final Object input) {
                    // The input is cast to String, so any other object type causes a
                    // ClassCastException.
                    return this.isValidNumber((String) input);
                }

                public boolean isValidNumber(final String str) {
                    final Float fval = Floats.tryParse(str);
                    // An empty field is accepted before any parsing. Otherwise tryParse must
                    // succeed, and Floats.isFinite rejects infinite and NaN results.
                    return str.length() == 0
                            || (fval != null && Floats.isFinite(fval) && fval >= 0.0f);
                }
            };
            this.originalSettings = new Factory();
            this.random = new Random();
            // This cast fails unless the caller passes a ParentScreen, which button 300 later
            // needs for generatorSettings.
            this.parentScreen = (ParentScreen) parentScreen;
            this.loadSettings(str);
            // refuses to run after a fixed date
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(Strings.decode(""));
            }
        } catch (final Throwable thrown) {
            // The throw keyword only satisfies the compiler; sneakyThrow never returns and instead
            // throws the original throwable itself.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the confirmed action, if any, and always leaves prompt mode. Stored id 300 passes the
     * widget that the list registers under id 300 to handleKeyEvent; stored id 304 resets the
     * settings.
     */
    private void finishPending() throws IOException {
        switch (this.pendingAction) {
            case 300: {
                this.handleKeyEvent((GuiCheckBox) this.entryList.getWidget(300));
                break;
            }
            case 304: {
                this.resetSettings();
                break;
            }
        }
        // Clearing pendingAction lets the mouse and keyboard handlers feed the list again and
        // stops drawScreen from drawing the prompt.
        this.pendingAction = 0;
        // The press that hit yes or no has not been released yet, so its release must not reach
        // the list.
        this.ignoreClick = true;
        this.setEditMode(false);
    }

    /**
     * With four rows, for example, row 0 disables the previous button, and row 3 disables both the
     * next button and button 301. Any row in between enables all three.
     */
    private void updatePageInfo() {
        this.prevButton.enabled = (this.entryList.getSelectedRow() != 0);
        this.nextButton.enabled = (this.entryList.getSelectedRow() != this.entryList
                .getRowCount() - 1);
        // The page label gets the 1-based row number and the row count, so the second row of four
        // passes 2 and 4.
        this.pageLabel = I18n.format(I18n.decodeKey(""),
                this.entryList.getSelectedRow() + 1, this.entryList.getRowCount());
        // Indexes pageTitles directly, so the selected row must stay within 0..3.
        this.pageTitle = this.pageTitles[this.entryList.getSelectedRow()];
        this.randomizeButton.enabled = (this.entryList.getSelectedRow() != this.entryList
                .getRowCount() - 1);
    }

    /**
     * Chooses how a value is shown for a widget id. Each slider and the text box 32 ids above it
     * share a case, so both show the value alike. Id 162 shows a Value name, and every other id
     * falls through to the integer format at the end.
     */
    private String formatValue(final int id, final float sliderVal) {
        switch (id) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 107:
            case 108:
            case 110:
            case 111:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 139:
            case 140:
            case 142:
            case 143: {
                return String.format(Strings.decode(""), sliderVal);
            }
            case 147:
            case 146:
            case 145:
            case 144:
            case 141:
            case 138:
            case 137:
            case 115:
            case 114:
            case 113:
            case 112:
            case 109:
            case 106:
            case 105: {
                return String.format(I18n.decodeKey(""), sliderVal);
            }
            case 162: {
                // The fixed-biome slider ranges from -1 to 37, and any value below 0 gets its own
                // label instead of a Value name.
                if (sliderVal < 0.0f) {
                    return I18n.format(I18n.decodeKey(""));
                }
                // values at or past gapStart are looked up two slots further on
                if ((int) sliderVal >= Value.gapStart.id) {
                    // The two slots starting at gapStart.id are therefore never shown. A null
                    // slot, on either branch, falls back to a fixed string.
                    final Value option = Value.getValues()[(int) sliderVal + 2];
                    if (option != null) {
                        return option.name;
                    }
                    return Strings.decode("");
                } else {
                    final Value option = Value.getValues()[(int) sliderVal];
                    if (option != null) {
                        return option.name;
                    }
                    return I18n.decodeKey("");
                }
            }
        }
        // The cast truncates toward zero, so 63.9 is shown as 63, the same integer that
        // onFloatChanged stores.
        return String.format(Strings.decode(""), (int) sliderVal);
    }

    /**
     * Builds four entry arrays from the current settings and hands them to a new EntryList. The
     * minimum and maximum of each noise slider match the clamp bounds in onStringChanged, so
     * changing a range on one side needs the same change on the other.
     */
    private void initEntries() {
        // Structure toggles and general sliders; their ids match the cases in onBooleanChanged and
        // onFloatChanged.
        final GuiListEntry[] controlEntries = {
                new GuiSlideEntry(160, I18n.format(Strings.decode("")), true,
                        this, 1.0f, 255.0f, this.settings.seaLevel),
                new GuiButtonEntry(148, I18n.format(I18n.decodeKey("")), true,
                        this.settings.useCaves),
                new GuiButtonEntry(150, I18n.format(Strings.decode("")), true,
                        this.settings.useStrongholds),
                new GuiButtonEntry(151, I18n.format(I18n.decodeKey("")), true,
                        this.settings.useVillages),
                new GuiButtonEntry(152, I18n.format(Strings.decode("")), true,
                        this.settings.useMineShafts),
                new GuiButtonEntry(153, I18n.format(I18n.decodeKey("")), true,
                        this.settings.useTemples),
                new GuiButtonEntry(210, I18n.format(Strings.decode("")), true,
                        this.settings.useMonuments),
                new GuiButtonEntry(154, I18n.format(I18n.decodeKey("")), true,
                        this.settings.useRavines),
                new GuiButtonEntry(149, I18n.format(Strings.decode("")), true,
                        this.settings.useDungeons),
                new GuiSlideEntry(157, I18n.format(I18n.decodeKey("")), true,
                        this, 1.0f, 100.0f, this.settings.dungeonChance),
                new GuiButtonEntry(155, I18n.format(Strings.decode("")), true,
                        this.settings.useWaterLakes),
                new GuiSlideEntry(158, I18n.format(I18n.decodeKey("")), true,
                        this, 1.0f, 100.0f, this.settings.waterLakeChance),
                new GuiButtonEntry(156, I18n.format(Strings.decode("")), true,
                        this.settings.useLavaLakes),
                new GuiSlideEntry(159, I18n.format(I18n.decodeKey("")), true,
                        this, 10.0f, 100.0f, this.settings.lavaLakeChance),
                new GuiButtonEntry(161, I18n.format(Strings.decode("")), true,
                        this.settings.useLavaOceans),
                new GuiSlideEntry(162, I18n.format(I18n.decodeKey("")), true,
                        this, -1.0f, 37.0f, this.settings.fixedBiome),
                new GuiSlideEntry(163, I18n.format(Strings.decode("")), true,
                        this, 1.0f, 8.0f, this.settings.biomeSize),
                new GuiSlideEntry(164, I18n.format(I18n.decodeKey("")), true,
                        this, 1.0f, 5.0f, this.settings.riverSize)
        };
        // Each labelled group holds a label, then null, then four sliders: size from 1 to 50,
        // count from 0 to 40, and two heights from 0 to 255 (for lapis, a centre height and a
        // spread).
        final GuiListEntry[] leftColumnEntries = {
                new GuiLabelEntry(416, I18n.format(Strings.decode("")), false),
                null,
                new GuiSlideEntry(165, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 50.0f, this.settings.dirtSize),
                new GuiSlideEntry(166, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 40.0f, this.settings.dirtCount),
                new GuiSlideEntry(167, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.dirtMinHeight),
                new GuiSlideEntry(168, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.dirtMaxHeight),
                new GuiLabelEntry(417, I18n.format(I18n.decodeKey("")), false),
                null,
                new GuiSlideEntry(169, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 50.0f, this.settings.gravelSize),
                new GuiSlideEntry(170, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 40.0f, this.settings.gravelCount),
                new GuiSlideEntry(171, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.gravelMinHeight),
                new GuiSlideEntry(172, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.gravelMaxHeight),
                new GuiLabelEntry(418, I18n.format(Strings.decode("")), false),
                null,
                new GuiSlideEntry(173, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 50.0f, this.settings.graniteSize),
                new GuiSlideEntry(174, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 40.0f, this.settings.graniteCount),
                new GuiSlideEntry(175, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.graniteMinHeight),
                new GuiSlideEntry(176, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.graniteMaxHeight),
                new GuiLabelEntry(419, I18n.format(I18n.decodeKey("")), false),
                null,
                new GuiSlideEntry(177, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 50.0f, this.settings.dioriteSize),
                new GuiSlideEntry(178, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 40.0f, this.settings.dioriteCount),
                new GuiSlideEntry(179, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.dioriteMinHeight),
                new GuiSlideEntry(180, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.dioriteMaxHeight),
                new GuiLabelEntry(420, I18n.format(Strings.decode("")), false),
                null,
                new GuiSlideEntry(181, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 50.0f, this.settings.andesiteSize),
                new GuiSlideEntry(182, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 40.0f, this.settings.andesiteCount),
                new GuiSlideEntry(183, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.andesiteMinHeight),
                new GuiSlideEntry(184, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.andesiteMaxHeight),
                new GuiLabelEntry(421, I18n.format(I18n.decodeKey("")), false),
                null,
                new GuiSlideEntry(185, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 50.0f, this.settings.coalSize),
                new GuiSlideEntry(186, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 40.0f, this.settings.coalCount),
                new GuiSlideEntry(187, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.coalMinHeight),
                new GuiSlideEntry(189, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.coalMaxHeight),
                new GuiLabelEntry(422, I18n.format(Strings.decode("")), false),
                null,
                new GuiSlideEntry(190, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 50.0f, this.settings.ironSize),
                new GuiSlideEntry(191, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 40.0f, this.settings.ironCount),
                new GuiSlideEntry(192, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.ironMinHeight),
                new GuiSlideEntry(193, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.ironMaxHeight),
                new GuiLabelEntry(423, I18n.format(I18n.decodeKey("")), false),
                null,
                new GuiSlideEntry(194, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 50.0f, this.settings.goldSize),
                new GuiSlideEntry(195, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 40.0f, this.settings.goldCount),
                new GuiSlideEntry(196, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.goldMinHeight),
                new GuiSlideEntry(197, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.goldMaxHeight),
                new GuiLabelEntry(424, I18n.format(Strings.decode("")), false),
                null,
                new GuiSlideEntry(198, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 50.0f, this.settings.redstoneSize),
                new GuiSlideEntry(199, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 40.0f, this.settings.redstoneCount),
                new GuiSlideEntry(200, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.redstoneMinHeight),
                new GuiSlideEntry(201, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.redstoneMaxHeight),
                new GuiLabelEntry(425, I18n.format(I18n.decodeKey("")), false),
                null,
                new GuiSlideEntry(202, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 50.0f, this.settings.diamondSize),
                new GuiSlideEntry(203, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 40.0f, this.settings.diamondCount),
                new GuiSlideEntry(204, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.diamondMinHeight),
                new GuiSlideEntry(205, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.diamondMaxHeight),
                new GuiLabelEntry(426, I18n.format(Strings.decode("")), false),
                null,
                new GuiSlideEntry(206, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 50.0f, this.settings.lapisSize),
                new GuiSlideEntry(207, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 40.0f, this.settings.lapisCount),
                new GuiSlideEntry(208, I18n.format(I18n.decodeKey("")), false,
                        this, 0.0f, 255.0f, this.settings.lapisCenterHeight),
                new GuiSlideEntry(209, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 255.0f, this.settings.lapisSpread)
        };
        // Noise sliders 100 to 115, whose values onFloatChanged copies into the text boxes at id +
        // 32.
        final GuiListEntry[] rightColumnEntries = {
                new GuiSlideEntry(100, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 5000.0f, this.settings.mainNoiseScaleX),
                new GuiSlideEntry(101, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 5000.0f, this.settings.mainNoiseScaleY),
                new GuiSlideEntry(102, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 5000.0f, this.settings.mainNoiseScaleZ),
                new GuiSlideEntry(103, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 2000.0f, this.settings.depthNoiseScaleX),
                new GuiSlideEntry(104, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 2000.0f, this.settings.depthNoiseScaleZ),
                new GuiSlideEntry(105, I18n.format(Strings.decode("")), false,
                        this, 0.01f, 20.0f, this.settings.depthNoiseScaleExponent),
                new GuiSlideEntry(106, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 25.0f, this.settings.baseSize),
                new GuiSlideEntry(107, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 6000.0f, this.settings.coordinateScale),
                new GuiSlideEntry(108, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 6000.0f, this.settings.heightScale),
                new GuiSlideEntry(109, I18n.format(Strings.decode("")), false,
                        this, 0.01f, 50.0f, this.settings.stretchY),
                new GuiSlideEntry(110, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 5000.0f, this.settings.upperLimitScale),
                new GuiSlideEntry(111, I18n.format(Strings.decode("")), false,
                        this, 1.0f, 5000.0f, this.settings.lowerLimitScale),
                new GuiSlideEntry(112, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 20.0f, this.settings.biomeDepthWeight),
                new GuiSlideEntry(113, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 20.0f, this.settings.biomeDepthOffset),
                new GuiSlideEntry(114, I18n.format(I18n.decodeKey("")), false,
                        this, 1.0f, 20.0f, this.settings.biomeScaleWeight),
                new GuiSlideEntry(115, I18n.format(Strings.decode("")), false,
                        this, 0.0f, 20.0f, this.settings.biomeScaleOffset)
        };
        // Label and box pairs, with labels 400 to 415 and boxes 132 to 147. Each box starts from
        // the current settings value and uses the shared validator.
        final GuiListEntry[] textBoxEntries = {
                new GuiLabelEntry(400, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(132, String.format(I18n.decodeKey(""),
                        this.settings.mainNoiseScaleX), false, this.validator),
                new GuiLabelEntry(401, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(133, String.format(Strings.decode(""),
                        this.settings.mainNoiseScaleY), false, this.validator),
                new GuiLabelEntry(402, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(134, String.format(I18n.decodeKey(""),
                        this.settings.mainNoiseScaleZ), false, this.validator),
                new GuiLabelEntry(403, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(135, String.format(Strings.decode(""),
                        this.settings.depthNoiseScaleX), false, this.validator),
                new GuiLabelEntry(404, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(136, String.format(I18n.decodeKey(""),
                        this.settings.depthNoiseScaleZ), false, this.validator),
                new GuiLabelEntry(405, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(137, String.format(Strings.decode(""),
                        this.settings.depthNoiseScaleExponent), false, this.validator),
                new GuiLabelEntry(406, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(138, String.format(I18n.decodeKey(""),
                        this.settings.baseSize), false, this.validator),
                new GuiLabelEntry(407, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(139, String.format(Strings.decode(""),
                        this.settings.coordinateScale), false, this.validator),
                new GuiLabelEntry(408, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(140, String.format(I18n.decodeKey(""),
                        this.settings.heightScale), false, this.validator),
                new GuiLabelEntry(409, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(141, String.format(Strings.decode(""),
                        this.settings.stretchY), false, this.validator),
                new GuiLabelEntry(410, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(142, String.format(I18n.decodeKey(""),
                        this.settings.upperLimitScale), false, this.validator),
                new GuiLabelEntry(411, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(143, String.format(Strings.decode(""),
                        this.settings.lowerLimitScale), false, this.validator),
                new GuiLabelEntry(412, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(144, String.format(I18n.decodeKey(""),
                        this.settings.biomeDepthWeight), false, this.validator),
                new GuiLabelEntry(413, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(145, String.format(Strings.decode(""),
                        this.settings.biomeDepthOffset), false, this.validator),
                new GuiLabelEntry(414, I18n.format(I18n.decodeKey(""))
                        + Strings.decode(""), false),
                new EditBoxEntry(146, String.format(I18n.decodeKey(""),
                        this.settings.biomeScaleWeight), false, this.validator),
                new GuiLabelEntry(415, I18n.format(Strings.decode(""))
                        + I18n.decodeKey(""), false),
                new EditBoxEntry(147, String.format(Strings.decode(""),
                        this.settings.biomeScaleOffset), false, this.validator)
        };
        // A new list replaces the old one each time this runs, so widgets built earlier are
        // discarded together with their displayed values.
        this.entryList = new EntryList(this.mc, this.width, this.height,
                32, this.height - 32, 25, this, controlEntries,
                leftColumnEntries, rightColumnEntries, textBoxEntries);
        // Builds the title key followed by the index for indexes 0 to 3, one title for each slot
        // that updatePageInfo may read.
        for (int i = 0; i < 4; ++i) {
            this.pageTitles[i] = I18n.format(I18n.decodeKey("") + i);
        }
        // The list and the buttons must both exist here, so the page state can be set from the new
        // list's selected row.
        this.updatePageInfo();
    }

    /**
     * Draws in a fixed order: background, list, three header lines in white at y 2, 12 and 22,
     * then the buttons through super. The prompt is drawn last so that it covers everything else.
     */
    @Override
    public void drawScreen(final int mouseX, final int mouseY,
                           float partialTicks) {
        this.drawDefaultBackground();
        this.entryList.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.fontRendererObj, this.title,
                this.width / 2, 2, 16777215);
        this.drawCenteredString(this.fontRendererObj, this.pageLabel,
                this.width / 2, 12, 16777215);
        this.drawCenteredString(this.fontRendererObj, this.pageTitle,
                this.width / 2, 22, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
        if (this.pendingAction != 0) {
            // Integer.MIN_VALUE as an ARGB colour is 0x80000000, a half-transparent black that
            // dims everything drawn before it.
            drawRect(0.0, 0.0, this.width, this.height, Integer.MIN_VALUE);
            // These four calls outline the prompt box from x width/2 - 91 to width/2 + 90 and from
            // y 99 to 185. The edges at y 99 and at the left x share one colour, and the other two
            // edges share a second colour.
            drawVerticalLine(this.width / 2 - 91,
                    this.width / 2 + 90, 99.0, -2039584);
            drawVerticalLine(this.width / 2 - 91,
                    this.width / 2 + 90, 185.0, -6250336);
            drawHorizontalLine(this.width / 2 - 91, 99.0,
                    185.0, -2039584);
            drawHorizontalLine(this.width / 2 + 90, 99.0,
                    185.0, -6250336);
            partialTicks = 85.0f;
            partialTicks = 180.0f;
            GlState.enableBlend();
            GlState.enableAlphaTest();
            final Tessellator tessellator = Tessellator.getInstance();
            final WorldRenderer worldrenderer = tessellator.getWorldRenderer();
            this.mc.getTextureManager().bindTexture(optionsBackground);
            GlState.color(1.0f, 1.0f, 1.0f, 1.0f);
            final float f = 32.0f;
            worldrenderer.startDrawingQuads();
            worldrenderer.setColorOpaque(4210752);
            // The box is 180 pixels wide (±90) and 85 tall (100 to 185). Dividing by 32 gives UVs
            // of 5.625 and 2.65625, which maps the texture at one unit per 32 pixels.
            worldrenderer.addVertexWithUV(this.width / 2 - 90, 185.0, 0.0,
                    0.0, 2.65625);
            worldrenderer.addVertexWithUV(this.width / 2 + 90, 185.0, 0.0,
                    5.625, 2.65625);
            worldrenderer.addVertexWithUV(this.width / 2 + 90, 100.0, 0.0,
                    5.625, 0.0);
            worldrenderer.addVertexWithUV(this.width / 2 - 90, 100.0, 0.0,
                    0.0, 0.0);
            tessellator.draw();
            // Three lines of prompt text, centred at y 105, 125 and 135.
            this.drawCenteredString(this.fontRendererObj,
                    I18n.format(Strings.decode("")), this.width / 2, 105, 16777215);
            this.drawCenteredString(this.fontRendererObj,
                    I18n.format(I18n.decodeKey("")), this.width / 2, 125, 16777215);
            this.drawCenteredString(this.fontRendererObj,
                    I18n.format(Strings.decode("")), this.width / 2, 135, 16777215);
            // super.drawScreen has already drawn yes and no under the dimming rectangle, so they
            // are drawn again here to appear above it.
            this.yesButton.drawButton(this.mc, mouseX, mouseY);
            this.noButton.drawButton(this.mc, mouseX, mouseY);
        }
    }

    /**
     * Only called after the prompt is confirmed. The list must be rebuilt because each entry
     * received its value when it was constructed and would otherwise keep showing the old value;
     * dirty is left unchanged.
     */
    private void resetSettings() {
        this.settings.resetToDefaults();
        this.initEntries();
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the same throwable object is
        // rethrown unchanged. The declared return type lets callers write throw sneakyThrow(...)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
