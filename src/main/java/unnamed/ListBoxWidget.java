/*
 * Drop-down selector for a ModeSetting: a header row shows the current value, and when expanded
 * every other option is listed one row below it. drawSelection draws the setting's name and then
 * the box or the list. mouseClicked toggles expanded on a left click in the header, picks an
 * option on a left click in the list, and collapses on a click outside both. Rendering and the
 * hover checks share one geometry: a column from DEFAULT_KEY + 20 to DEFAULT_KEY + 50, and rows of
 * height DEFAULT_SUFFIX starting at ALT_SUFFIX.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ListBoxWidget extends Panel {
    public ModeSetting model;
    /**
     * Whether the option list is shown; it starts false and is cleared again after a choice or an
     * outside click.
     */
    public boolean expanded;

    public ListBoxWidget(float x, float y, ModeSetting model, Frame parent, Rect bounds) {
        super(x, y, parent, bounds);
        this.model = model;

        // refuses to construct once the fixed expiry date has passed
        Date startDate = new Date(1527541200372L);
        Date time = new Date();

        if (time.after(startDate)) {
            try {
                throw new Throwable(WidgetStrings.decode(""));
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void drawSelection(int i, int j) {
        GameInstance.getRenderer().fontRenderer.drawString(this.model.getName() + LabelStrings.decode(""), DEFAULT_KEY, ALT_SUFFIX + 1.0F, 0xffffffff);

        renderLabels(i, j);
    }

    public void renderLabels(int i, int j) {

        if (!this.expanded) {
            // box:
            float labelYPointer = DEFAULT_KEY + 20.0F;
            // labelYPointer holds the horizontal start here, the same column edge that the hover
            // checks compare with the mouse x.
            DrawUtil.drawRect(labelYPointer, ALT_SUFFIX, 30.0, DEFAULT_SUFFIX, 0x00000000, 0xff000000, 1.0);
        } else {
            float labelYPointer = ALT_SUFFIX;
            for (String value : model.getOptions()) {
                // The current value is skipped, comparing without case, because the header row
                // shows it; with options A, B, C and B current, A lands on row one and C on row
                // two.
                if (!value.equalsIgnoreCase(model.getValue())) {
                    labelYPointer += DEFAULT_SUFFIX;

                    GameInstance.getRenderer().fontRenderer.drawString(value, DEFAULT_KEY + 21.0F, labelYPointer + 1.0F, 0xffffffff);
                }
            }
        }
        // Drawn in both states, so the header always shows the current value.
        GameInstance.getRenderer().fontRenderer.drawString(this.model.getValue(), DEFAULT_KEY + 21.0F, ALT_SUFFIX + 1.0F, 0xffffffff);
    }

    private boolean isHoveringList(int i, int j) {
        float labelYPointer = DEFAULT_KEY+20.0F;
        float labelBeginningPointer = ALT_SUFFIX;
        float labelEndPointer = labelYPointer + 30;
        float labelEndPointerY = DEFAULT_SUFFIX;

        // The height is the header plus one row per option other than the current one, so three
        // options with one current give three rows; if no option matches the current value, every
        // option adds a row.
        for (String value : model.getOptions()) {
            if (!value.equalsIgnoreCase(model.getValue())) {
                labelEndPointerY += DEFAULT_SUFFIX;
            }
        }

        // All bounds are strict, so a point exactly on an edge counts as outside.
        return (i > labelYPointer && i < labelEndPointer) && (j > labelBeginningPointer && j < labelBeginningPointer + labelEndPointerY);
    }

    private boolean isHoveringHeader(int i, int j) {
        float labelYPointer = DEFAULT_KEY+20.0F;
        float labelBeginningPointer = ALT_SUFFIX;
        float labelEndPointer = labelYPointer + 30;
        float labelEndPointerY = DEFAULT_SUFFIX;

        return (i > labelYPointer && i < labelEndPointer) && (j > labelBeginningPointer && j < labelBeginningPointer + labelEndPointerY);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (isHoveringHeader(mouseX, mouseY)) {
            if (mouseButton == 0) {
                expanded = !expanded;
            }
        } else if (this.expanded && mouseButton == 0 && isHoveringList(mouseX, mouseY)) {
            // Truncation makes the header row 0 and the first listed option row 1; a click 2.5
            // rows below ALT_SUFFIX gives row 2.
            int row = (int) ((mouseY - ALT_SUFFIX) / DEFAULT_SUFFIX);
            for (String value : model.getOptions()) {
                // Each non-current option pre-decrements row, so the pick is the row-th listed
                // option, in the same order as drawn; with row 2 the second listed option is set.
                if (!value.equalsIgnoreCase(model.getValue()) && --row == 0) {
                    model.setValue(value);
                    this.expanded = false;
                    break;
                }
            }
        }
        // Runs after either branch; a header toggle is never undone here because the header check
        // still holds.
        if (!isHoveringHeader(mouseX, mouseY) && !isHoveringList(mouseX, mouseY)) {
            this.expanded = false;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
