/*
 * A screen that passes its lifecycle and input events to a DelegateScreen and keeps UserEntry
 * items as buttons in a synchronized list. Init, mouse clicks, ticks, raw mouse and keyboard input
 * and textured drawing reach the delegate first and then the base screen. Key presses, mouse
 * release, drags, rendering and confirm results go only to the delegate, so base handling for
 * those never runs. Public helpers expose the base screen's chatUsers font for drawing, measuring
 * and wrapping text. The constructor throws once the fixed date has passed.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class UserListScreen extends ScreenBase {

    private static final String slots = "";
    /**
     * Receiver of every forwarded event, set once in the constructor.
     */
    private DelegateScreen EMPTY;

    public UserListScreen(DelegateScreen item) {
        try {
            EMPTY = item;
            // Replaces the inherited list with a synchronized one, so each single add, remove and
            // clear holds the list's lock.
            EMPTY_TEXT = Collections.synchronizedList(Lists.newArrayList());
            // refuses to construct once a fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    public void drawUserString(String itemName, int z, int shoulder, int stack) {
        super.drawString(chatUsers, itemName, z, shoulder, stack);
    }

    @Override
    public void drawDefaultBackground() {
        super.drawDefaultBackground();
    }

    @Override
    public void drawHoveringText(List itemNames, int itemY, int itemStack) {
        super.drawHoveringText(itemNames, itemY, itemStack);
    }

    @Override
    public void onGuiClosed() {
        // The delegate is told first, while the base screen is still open.
        EMPTY.onRemoved();
        super.onGuiClosed();
    }

    @Override
    public void mouseReleased(int mouseX, int head, int hand) {
        EMPTY.onMouseReleased(mouseX, head, hand);
    }

    public void clearItems() {
        EMPTY_TEXT.clear();
    }

    /**
     * Returns the pixel width of the text as measured by chatUsers.
     */
    public int indexOfUser(String usename) {
        return chatUsers.getStringWidth(usename);
    }

    @Override
    public void keyTyped(char node, int x) throws IOException {
        EMPTY.onKeyPressed(node, x);
    }

    @Override
    public void mouseClickMove(int x, int y, int z, long slot) {
        EMPTY.onMouseDragged(x, y, z, slot);
    }

    public void drawUser(String name, int z, int index, int head) {
        chatUsers.drawStringWithShadow(name, z, index, head);
    }

    public void addItem(UserEntry item) {
        // The list holds the button built by toButton, not the entry itself.
        EMPTY_TEXT.add(item.toButton());
    }

    @Override
    public boolean doesGuiPauseGame() {
        return super.doesGuiPauseGame();
    }

    @Override
    public void drawScreen(int z, int x, float shoulder) {
        EMPTY.onRender(z, x, shoulder);
    }

    public void drawCenteredUserString(String itemName, int z, int y, int slot) {
        super.drawCenteredString(chatUsers, itemName, z, y, slot);
    }

    public DelegateScreen getSender() {
        return EMPTY;
    }

    @Override
    public void drawTextTooltip(String s, int color, int x) {
        super.drawTextTooltip(s, color, x);
    }

    public List getEntries() {
        ArrayList entries = Lists.newArrayListWithExpectedSize(this.EMPTY_TEXT.size());
        Iterator itemX = this.EMPTY_TEXT.iterator();
        while (itemX.hasNext()) {
            // Turns each button back into its entry. Any element that is not a UserEntryButton
            // throws ClassCastException.
            entries.add(((UserEntryButton) itemX.next()).getEntry());
        }
        return entries;
    }

    public List findUsers(String uuidC, int faceItem) {
        // Splits the text into lines that fit the given width.
        return chatUsers.wrapString(uuidC, faceItem);
    }

    @Override
    public void initGui() {
        EMPTY.onInit();
        super.initGui();
    }

    @Override
    public void drawTexturedRect(int texc, int iy, int shield, int x, int slot, int index) {
        // The delegate sees the rectangle before the base screen draws it.
        EMPTY.onDrawTexture(texc, iy, shield, x, slot, index);
        super.drawTexturedRect(texc, iy, shield, x, slot, index);
    }

    @Override
    public void drawWorldBackground(int index) {
        super.drawWorldBackground(index);
    }

    @Override
    public void handleMouseInput() throws IOException {
        EMPTY.onMouseEvent();
        super.handleMouseInput();
    }

    @Override
    public void drawGradientRect(int index, int mouseY, int bottom, int shield, int slot, int mouseX) {
        super.drawGradientRect(index, mouseY, bottom, shield, slot, mouseX);
    }

    @Override
    public void renderToolTip(TooltipItem targetX, int z, int mouseX) {
        super.renderToolTip(targetX, z, mouseX);
    }

    @Override
    public void mouseClicked(int z, int x, int bottom) throws IOException {
        EMPTY.onMouseClicked(z, x, bottom);
        super.mouseClicked(z, x, bottom);
    }

    public int getSlotCount() {
        // Returns the font's line height.
        return chatUsers.lineHeight;
    }

    @Override
    public void confirmClicked(boolean faceX, int x) {
        EMPTY.onConfirmResult(faceX, x);
    }

    @Override
    public void updateScreen() {
        EMPTY.onTick();
        super.updateScreen();
    }

    @Override
    public final void actionPerformed(UserEvent slot) throws IOException {
        // Declared final so subclasses cannot bypass the delegate. The delegate gets the clicked
        // button's entry, and any other UserEvent type throws ClassCastException.
        EMPTY.onButtonClicked(((UserEntryButton) slot).getEntry());
    }

    public void removeItem(UserEntry slot) {
        EMPTY_TEXT.remove(slot);
    }

    @Override
    public void handleKeyboardInput() throws IOException {
        EMPTY.onKeyboardEvent();
        super.handleKeyboardInput();
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
