/*
 * Builds a two-column settings list from several rows (pages) of entry descriptions and shows one
 * row at a time. The constructor first runs buildWidgets, which creates a widget for each entry of
 * a known type in every row and stores it by id. It then runs rebuildCurrentRow, which refills the
 * displayed entries from the selected row alone by looking those widgets up again. nextRow and
 * previousRow move the selection, rebuild the display and hide or show widgets for the old and new
 * rows. Mouse clicks record the focused widget, and key presses go to the focused edit box.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import net.minecraft.client.Minecraft;

import java.util.Date;
import java.util.List;

public class SettingsList
extends GuiListExtended {
    /**
     * Display lines for the current row. buildWidgets fills it with lines for every row, and
     * rebuildCurrentRow then clears it, so only the selected row's lines stay.
     */
    private final List entries = Lists.newArrayList();
    private final WidgetMap widgetMap;
    /**
     * Edit boxes from all rows in creation order, not only the current row; focus cycling and
     * pasting walk this list with wrap-around.
     */
    private final List focusableWidgets;
    /**
     * The varargs arrays exactly as passed in; selectedRow indexes the outer array, and each inner
     * array is read two entries per display line.
     */
    private final GuiListEntry[][] rows;
    private GuiResponder responder;
    private int selectedRow;
    private Widget focusedWidget;

    @Override
    public int getListEntryWidth() {
        // Fixed width that covers the 310-pixel span from listWidth/2-155 to listWidth/2+155 used
        // by createWidget.
        return 400;
    }

    public GuiEntry getGuiEntry(int index) {
        return (GuiEntry)this.entries.get(index);
    }

    @Override
    public int getScrollBarX() {
        return super.getScrollBarX() + 32;
    }

    private GuiSlider createSlider(int x, int y, GuiSlideEntry guiSlideEntry) {
        GuiSlider guiSlider = new GuiSlider(this.responder, guiSlideEntry.getId(), x, y, guiSlideEntry.getLabel(), guiSlideEntry.getMinValue(), guiSlideEntry.getMaxValue(), guiSlideEntry.getStep(), guiSlideEntry.getFormatHelper());
        guiSlider.visible = guiSlideEntry.isEnabled();
        return guiSlider;
    }

    @Override
    public int getSize() {
        return this.entries.size();
    }

    /**
     * selectedRow starts at 0, so at least one row is required, or rows[0] is out of bounds in
     * rebuildCurrentRow. buildWidgets must run first because rebuildCurrentRow only looks up
     * widgets that already exist in widgetMap.
     */
    public SettingsList(Minecraft minecraft, int width, int height, int top, int bottom, int entryHeight, GuiResponder guiResponder, GuiListEntry[] ... guiListEntryArray) {
        super(minecraft, width, height, top, bottom, entryHeight);
        this.widgetMap = new WidgetMap();
        this.focusableWidgets = Lists.newArrayList();
        this.responder = guiResponder;
        this.rows = guiListEntryArray;
        this.scrollable = false;
        this.buildWidgets();
        this.rebuildCurrentRow();
        // the list stops working after a fixed expiry date
        Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            // sneakyThrow lets a plain checked Throwable escape this constructor without a throws
            // clause, so construction fails after the widgets are built.
            throw sneakyThrow(new Throwable(XorStrings.xorDecode("")));
        }
    }

    /**
     * Pairs the selected row's entries two at a time: a row of 3 entries gives lines (e0,e1) and
     * (e2,null). A null entry, or one whose type produced no widget, leaves that side null. New
     * GuiEntry objects are made each time, so focus recorded in the old lines is dropped.
     */
    private void rebuildCurrentRow() {
        this.entries.clear();
        int index = 0;
        while (index < this.rows[this.selectedRow].length) {
            GuiListEntry guiListEntry = this.rows[this.selectedRow][index];
            GuiListEntry guiListEntry2 = index < this.rows[this.selectedRow].length - 1 ? this.rows[this.selectedRow][index + 1] : null;
            Widget widget = guiListEntry != null ? (Widget)this.widgetMap.get(guiListEntry.getId()) : null;
            Widget widget2 = guiListEntry2 != null ? (Widget)this.widgetMap.get(guiListEntry2.getId()) : null;
            GuiEntry guiEntry = new GuiEntry(widget, widget2);
            index += 2;
            this.entries.add(guiEntry);
        }
    }

    /**
     * Hides every widget of the previous row and shows every widget of the current row. Showing
     * ignores each entry's own enabled flag. Ids with no widget give null, which setWidgetEnabled
     * ignores.
     */
    private void updateRowStates(int previousRow, int currentRow) {
        for (GuiListEntry guiListEntry : this.rows[previousRow]) {
            if (guiListEntry != null) {
                this.setWidgetEnabled((Widget)this.widgetMap.get(guiListEntry.getId()), false);
            }
        }
        for (GuiListEntry guiListEntry : this.rows[currentRow]) {
            if (guiListEntry != null) {
                this.setWidgetEnabled((Widget)this.widgetMap.get(guiListEntry.getId()), true);
            }
        }
    }

    public void nextRow() {
        if (this.selectedRow < this.rows.length - 1) {
            // The post-increment keeps the old index for updateRowStates while selectedRow already
            // points at the new row.
            int previousRow = this.selectedRow++;
            this.rebuildCurrentRow();
            this.updateRowStates(previousRow, this.selectedRow);
            // Jumps back to the top of the list for the new row.
            this.scrollAmount = 0.0f;
        }
    }

    public Widget getFocusedWidget() {
        return this.focusedWidget;
    }

    /**
     * Uses the same pairing as rebuildCurrentRow. The right widget sits 160 pixels to the right of
     * the left one. All widgets start at y 0 because drawEntry sets y on each draw. A duplicate id
     * replaces the earlier widget in widgetMap.
     */
    private void buildWidgets() {
        for (GuiListEntry[] row : this.rows) {
            int index = 0;
            while (index < row.length) {
                GuiListEntry guiListEntry = row[index];
                GuiListEntry guiListEntry2 = index < row.length - 1 ? row[index + 1] : null;
                // A side is full width only when its partner entry is null; only labels use this
                // flag.
                Widget widget = this.createWidget(guiListEntry, 0, guiListEntry2 == null);
                Widget widget2 = this.createWidget(guiListEntry2, 160, guiListEntry == null);
                GuiEntry guiEntry = new GuiEntry(widget, widget2);
                this.entries.add(guiEntry);
                if (guiListEntry != null && widget != null) {
                    this.widgetMap.put(guiListEntry.getId(), widget);
                    if (widget instanceof EditBox) {
                        this.focusableWidgets.add((EditBox)widget);
                    }
                }
                if (guiListEntry2 != null && widget2 != null) {
                    this.widgetMap.put(guiListEntry2.getId(), widget2);
                    if (widget2 instanceof EditBox) {
                        this.focusableWidgets.add((EditBox)widget2);
                    }
                }
                index += 2;
            }
        }
    }

    /**
     * Buttons toggle visibility, edit boxes toggle their enabled state and labels their enabled
     * flag. Any other type, or null, is left unchanged.
     */
    private void setWidgetEnabled(Widget widget, boolean enabled) {
        if (widget instanceof GuiButton) {
            ((GuiButton)widget).visible = enabled;
            return;
        }
        if (widget instanceof EditBox) {
            ((EditBox)widget).setEnabled(enabled);
            return;
        }
        if (widget instanceof TextLabel) {
            ((TextLabel)widget).enabled = enabled;
        }
    }

    public void previousRow() {
        if (this.selectedRow > 0) {
            // The post-decrement keeps the old index for updateRowStates, as in nextRow.
            int previousRow = this.selectedRow--;
            this.rebuildCurrentRow();
            this.updateRowStates(previousRow, this.selectedRow);
            this.scrollAmount = 0.0f;
        }
    }

    public int getSelectedRow() {
        return this.selectedRow;
    }

    /**
     * Initial visibility comes from the entry's enabled flag, as in createSlider.
     */
    private ShadowButton createButton(int x, int y, GuiButtonEntry guiButtonEntry) {
        ShadowButton shadowButton = new ShadowButton(this.responder, guiButtonEntry.getId(), x, y, guiButtonEntry.getLabel(), guiButtonEntry.hasShadow());
        shadowButton.visible = guiButtonEntry.isEnabled();
        return shadowButton;
    }

    public int getRowCount() {
        return this.rows.length;
    }

    public Widget getWidget(int id) {
        return (Widget)this.widgetMap.get(id);
    }

    @Override
    public IGuiListEntry getEntry(int index) {
        return this.getGuiEntry(index);
    }

    /**
     * A full-width label is listWidth - 2x wide. With x = listWidth/2 - 155 and listWidth 400, x
     * is 45 and the width is 400 - 90 = 310, the width of both columns together. Otherwise the
     * width is 150.
     */
    private TextLabel createLabel(int x, int y, GuiLabelEntry guiLabelEntry, boolean fullWidth) {
        TextLabel textLabel;
        if (fullWidth) {
            textLabel = new TextLabel(this.minecraft.fontRenderer, guiLabelEntry.getId(), x, y, this.listWidth - x * 2, 20, -1);
        } else {
            textLabel = new TextLabel(this.minecraft.fontRenderer, guiLabelEntry.getId(), x, y, 150, 20, -1);
        }
        textLabel.enabled = guiLabelEntry.isEnabled();
        textLabel.setText(guiLabelEntry.getLabel());
        textLabel.refresh();
        return textLabel;
    }

    @Override
    public boolean handleMouseClick(int mouseX, int mouseY, int mouseButton) {
        boolean handled = super.handleMouseClick(mouseX, mouseY, mouseButton);
        int index = this.getSlotIndexFromScreenCoords(mouseX, mouseY);
        if (index >= 0) {
            GuiEntry guiEntry = this.getGuiEntry(index);
            if (this.focusedWidget != GuiEntry.getFocusedWidgetOf(guiEntry) && this.focusedWidget != null && this.focusedWidget instanceof EditBox) {
                ((EditBox)this.focusedWidget).setFocused(false);
            }
            this.focusedWidget = GuiEntry.getFocusedWidgetOf(guiEntry);
        }
        return handled;
    }

    /**
     * The base x centers a 310-pixel pair. With listWidth 400, the left widget is at 45 and the
     * right one (offset 160) is at 205, each 150 wide. A null entry, or a plain GuiListEntry,
     * matches no branch and gives null.
     */
    private Widget createWidget(GuiListEntry guiListEntry, int offsetX, boolean fullWidth) {
        if (guiListEntry instanceof GuiSlideEntry) {
            return this.createSlider(this.listWidth / 2 - 155 + offsetX, 0, (GuiSlideEntry)guiListEntry);
        }
        if (guiListEntry instanceof GuiButtonEntry) {
            return this.createButton(this.listWidth / 2 - 155 + offsetX, 0, (GuiButtonEntry)guiListEntry);
        }
        if (guiListEntry instanceof EditBoxEntry) {
            return this.createEditBox(this.listWidth / 2 - 155 + offsetX, 0, (EditBoxEntry)guiListEntry);
        }
        if (guiListEntry instanceof GuiLabelEntry) {
            return this.createLabel(this.listWidth / 2 - 155 + offsetX, 0, (GuiLabelEntry)guiListEntry, fullWidth);
        }
        return null;
    }

    private EditBox createEditBox(int x, int y, EditBoxEntry editBoxEntry) {
        // The entry's label becomes the box's initial text. The validator is never null because
        // EditBoxEntry substitutes an always-true predicate.
        EditBox editBox = new EditBox(editBoxEntry.getId(), this.minecraft.fontRenderer, x, y, 150, 20);
        editBox.setText(editBoxEntry.getLabel());
        editBox.setResponder(this.responder);
        editBox.setEnabled(editBoxEntry.isEnabled());
        editBox.setValidator(editBoxEntry.getValidator());
        return editBox;
    }

    /**
     * Ignored unless the focused widget is an edit box.
     */
    public void handleKeyTyped(char typedChar, int keyCode) {
        if (this.focusedWidget instanceof EditBox) {
            EditBox editBox = (EditBox)this.focusedWidget;
            if (Keyboard.isKeyComboCtrl(keyCode)) {
                // spread the pasted parts over the edit boxes, starting at the focused one
                String[] stringArray = Keyboard.getClipboardString().split(TextDecoder.decodeText(""));
                int startIndex = this.focusableWidgets.indexOf(this.focusedWidget);
                int index = startIndex;
                for (String part : stringArray) {
                    ((EditBox)this.focusableWidgets.get(index)).setText(part);
                    index = index == this.focusableWidgets.size() - 1 ? 0 : index + 1;
                    if (index == startIndex) {
                        return;
                    }
                }
            } else {
                // Key code 15 moves focus to the next edit box, or to the previous one while shift
                // is held, instead of typing into the box.
                if (keyCode == 15) {
                    editBox.setFocused(false);
                    int index = this.focusableWidgets.indexOf(this.focusedWidget);
                    // Wraps at both ends: with 3 boxes, index 2 goes to 0, and index 0 with shift
                    // goes to 2.
                    index = Keyboard.isShiftKeyDown() ? (index == 0 ? this.focusableWidgets.size() - 1 : index - 1) : (index == this.focusableWidgets.size() - 1 ? 0 : index + 1);
                    this.focusedWidget = (Widget)this.focusableWidgets.get(index);
                    editBox = (EditBox)this.focusedWidget;
                    editBox.setFocused(true);
                    // The box's y comes from the last drawEntry. Its slot spans y to y+slotHeight,
                    // and the list is scrolled just enough to bring it into view. For example, y
                    // 230, slotHeight 25 and bottomY 240 add 15 to scrollAmount.
                    int bottom = editBox.y + this.slotHeight;
                    int top = editBox.y;
                    if (bottom > this.bottomY) {
                        this.scrollAmount += (float)(bottom - this.bottomY);
                        return;
                    }
                    if (top < this.topY) {
                        this.scrollAmount = top;
                        return;
                    }
                    return;
                }
                // Any other key is typed into the focused box.
                editBox.textboxKeyTyped(typedChar, keyCode);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One display line with up to two widgets, either of which may be null. It remembers the last
     * widget that took focus through a click on this line, which SettingsList reads after each
     * click.
     */
    public static class GuiEntry
    implements ScrollableList.IGuiListEntry {
        private final Minecraft minecraft = Minecraft.getMinecraft();
        private final Widget leftWidget;
        private final Widget rightWidget;
        private Widget focusedWidget;

        /**
         * Buttons report whether they were hit. Edit boxes receive the click but always report
         * false. Labels and null widgets are ignored.
         */
        private boolean dispatchEvent(Widget widget, int mouseX, int mouseY, int mouseButton) {
            boolean bl = false;
            if (widget == null) {
                return false;
            }
            if (widget instanceof GuiButton) {
                bl |= this.clickWidget((GuiButton)widget, mouseX, mouseY, mouseButton);
            } else if (widget instanceof EditBox) {
                this.updateWidget((EditBox)widget, mouseX, mouseY, mouseButton);
            }
            return bl;
        }

        /**
         * Records the box only when the click focuses it. A box that loses focus stays recorded
         * until another widget replaces it.
         */
        private void updateWidget(EditBox editBox, int mouseX, int mouseY, int mouseButton) {
            editBox.mouseClicked(mouseX, mouseY, mouseButton);
            if (editBox.isFocused()) {
                this.focusedWidget = editBox;
            }
        }

        /**
         * A hit test only: the button becomes this line's focus but is not pressed here.
         */
        private boolean clickWidget(GuiButton guiButton, int mouseX, int mouseY, int mouseButton) {
            boolean bl = guiButton.isMouseOver(this.minecraft, mouseX, mouseY);
            if (bl) {
                this.focusedWidget = guiButton;
            }
            return bl;
        }

        /**
         * Moves the label to the line's y and draws it, unless skipDraw is set, as it is from
         * drawOverlay.
         */
        private void setLabelPosition(TextLabel textLabel, int y, int mouseX, int mouseY, boolean skipDraw) {
            textLabel.y = y;
            if (!skipDraw) {
                textLabel.draw(this.minecraft, mouseX, mouseY);
            }
        }

        public GuiEntry(Widget widget, Widget widget2) {
            this.leftWidget = widget;
            this.rightWidget = widget2;
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        @Override
        public boolean mousePressed(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
            boolean bl = this.dispatchEvent(this.leftWidget, mouseX, mouseY, mouseButton);
            // Uses a non-short-circuit OR, so the right widget still receives the click when the
            // left one handled it.
            return bl |= this.dispatchEvent(this.rightWidget, mouseX, mouseY, mouseButton);
        }

        private void setButtonState(EditBox editBox, int y, boolean skipDraw) {
            editBox.y = y;
            if (!skipDraw) {
                editBox.drawTextBox();
            }
        }

        public Widget getLeftWidget() {
            return this.leftWidget;
        }

        @Override
        public void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
            this.positionTextWidget(this.leftWidget, mouseX, mouseY, mouseButton);
            this.positionTextWidget(this.rightWidget, mouseX, mouseY, mouseButton);
        }

        @Override
        public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
            this.drawWidget(this.leftWidget, y, mouseX, mouseY, false);
            this.drawWidget(this.rightWidget, y, mouseX, mouseY, false);
        }

        public Widget getRightWidget() {
            return this.rightWidget;
        }

        public static Widget getFocusedWidgetOf(GuiEntry guiEntry) {
            return guiEntry.focusedWidget;
        }

        /**
         * The null test is implied by instanceof; release events are forwarded to buttons only.
         */
        private void positionTextWidget(Widget widget, int mouseX, int mouseY, int mouseButton) {
            if (widget != null && widget instanceof GuiButton) {
                this.setWidgetPosition((GuiButton)widget, mouseX, mouseY, mouseButton);
            }
        }

        @Override
        public void drawOverlay(int slotIndex, int x, int y) {
            // skipDraw keeps widget positions in step with the list without drawing a second time.
            this.drawWidget(this.leftWidget, y, 0, 0, true);
            this.drawWidget(this.rightWidget, y, 0, 0, true);
        }

        /**
         * Moves a button to the line's y and draws it unless skipDraw is set.
         */
        private void setSliderValue(GuiButton guiButton, int y, int mouseX, int mouseY, boolean skipDraw) {
            guiButton.y = y;
            if (!skipDraw) {
                guiButton.drawButton(this.minecraft, mouseX, mouseY);
            }
        }

        private void setWidgetPosition(GuiButton guiButton, int mouseX, int mouseY, int mouseButton) {
            guiButton.mouseReleased(mouseX, mouseY);
        }

        /**
         * Dispatches on type to the matching position-and-draw helper; unknown types and null are
         * skipped.
         */
        private void drawWidget(Widget widget, int y, int mouseX, int mouseY, boolean skipDraw) {
            if (widget != null) {
                if (widget instanceof GuiButton) {
                    this.setSliderValue((GuiButton)widget, y, mouseX, mouseY, skipDraw);
                } else if (widget instanceof EditBox) {
                    this.setButtonState((EditBox)widget, y, skipDraw);
                } else if (widget instanceof TextLabel) {
                    this.setLabelPosition((TextLabel)widget, y, mouseX, mouseY, skipDraw);
                }
            }
        }
    }

    /**
     * Callbacks keyed by widget id. The list passes this responder to every slider, button and
     * edit box it creates.
     */
    public static interface GuiResponder {
        public void onBooleanChanged(int id, boolean value);

        public void onFloatChanged(int id, float value);

        public void onStringChanged(int id, String value);
    }

    /**
     * Describes a slider. Range, step and formatter are passed unchanged to the GuiSlider
     * constructor.
     */
    public static class GuiSlideEntry
    extends GuiListEntry {
        private final GuiSlider.FormatHelper formatHelper;
        private final float minValue;
        private final float maxValue;
        private final float step;

        public float getMaxValue() {
            return this.maxValue;
        }

        public GuiSlider.FormatHelper getFormatHelper() {
            return this.formatHelper;
        }

        public float getMinValue() {
            return this.minValue;
        }

        public float getStep() {
            return this.step;
        }

        public GuiSlideEntry(int id, String label, boolean enabled, GuiSlider.FormatHelper formatHelper, float minValue, float maxValue, float step) {
            super(id, label, enabled);
            this.formatHelper = formatHelper;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.step = step;
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }
    }

    /**
     * Describes a text label; its label is the displayed text.
     */
    public static class GuiLabelEntry
    extends GuiListEntry {

        public GuiLabelEntry(int id, String label, boolean enabled) {
            super(id, label, enabled);
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }
    }

    public static class GuiButtonEntry
    extends GuiListEntry {
        private final boolean shadow;

        /**
         * shadow is passed through to ShadowButton.
         */
        public GuiButtonEntry(int id, String label, boolean enabled, boolean shadow) {
            super(id, label, enabled);
            this.shadow = shadow;
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        public boolean hasShadow() {
            return this.shadow;
        }
    }

    /**
     * Base description of any entry. id keys widgetMap, label is the widget's initial text, and
     * enabled sets its initial visibility or enabled state.
     */
    public static class GuiListEntry {
        private final int id;
        private final String label;
        private final boolean enabled;

        public String getLabel() {
            return this.label;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public GuiListEntry(int id, String label, boolean enabled) {
            this.id = id;
            this.label = label;
            this.enabled = enabled;
            // Subclasses call this constructor through super, so the same time check runs again in
            // each subclass constructor.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        public int getId() {
            return this.id;
        }
    }

    public static class EditBoxEntry
    extends GuiListEntry {
        private final Predicate validator;

        public EditBoxEntry(int id, String label, boolean enabled, Predicate predicate) {
            super(id, label, enabled);
            // A null predicate becomes Predicates.alwaysTrue(), so every created edit box gets a
            // validator.
            this.validator = (Predicate)Objects.firstNonNull(predicate, Predicates.alwaysTrue());
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }

        public Predicate getValidator() {
            return this.validator;
        }
    }
}
