/*
 * A screen for editing the four text lines of a sign tile entity. init adds one button with id 0
 * and marks the tile as not editable. keyTyped rewrites the selected line in the tile's label
 * array on each key. draw renders the tile with a blinking marker on that line. onClose sends the
 * lines to the server and makes the tile editable again. The selected line is shared between
 * keyTyped and draw, and tickCount drives the blink.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import org.lwjgl.input.Keyboard;

public class ChatInputScreen extends Screen {
    /**
     * Counts ticks since the screen opened; draw divides it by 6, so the marker shows for 6 ticks
     * and hides for 6.
     */
    private int tickCount;
    private Button slots;
    private TileEntity tile;
    /**
     * Index of the line being edited, kept in 0..3 by the & 3 masks in keyTyped.
     */
    private int selected;

    public ChatInputScreen(TileEntity tile) {
        try {
            this.tile = tile;
            // Refuses to work after this date.
            Date pasd = new Date(1527541200372L);

            Date now = new Date();
            if (now.after(pasd))
                throw new Throwable(Messages.decode(""));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void init() {
        this.EMPTY_TEXT_LIST.clear();
        Keyboard.enableRepeatEvents(true);
        this.EMPTY_TEXT_LIST.add(this.slots = new Button(0, this.broadcaster / 2 - 100, this.authFailureReason / 4 + 120, Text.translate(TranslationKeys.decode(""))));
        // Stays non-editable while this screen is open; onClose sets it back.
        this.tile.setEditable(false);
    }

    @Override
    public void onClose() {
        Keyboard.enableRepeatEvents(false);
        Connection connection;
        if ((connection = this.client.getConnection()) != null) {
            // With no connection nothing is sent, but the tile is still made editable below.
            connection.sendPacket(new UpdateSignPacket(this.tile.getPos(), this.tile.EMPTY_LABEL));
        }

        this.tile.setEditable(true);
    }

    @Override
    public void tick() {
        ++this.tickCount;
    }

    @Override
    public void buttonPressed(Button button) throws IOException {
        if (button.enabled) {
            if (button.id == 0) {
                // The done button and Escape both end here, so both paths mark the tile dirty
                // before closing.
                this.tile.markDirty();
                this.client.displayScreen((Screen) null);
            }
        }
    }

    @Override
    public void keyTyped(char c, int i) throws IOException {
        // Up arrow selects the previous line; down arrow and both enter keys select the next one.
        if (i == 200) {
            // The & 3 wraps the index: 0 - 1 = -1 and -1 & 3 = 3, so moving up from the first line
            // lands on the last.
            this.selected = this.selected - 1 & 3;
        }

        if (i == 208 || i == 28 || i == 156) {
            // Wraps the other way: 3 + 1 = 4 and 4 & 3 = 0.
            this.selected = this.selected + 1 & 3;
        }

        // Read after the selection moves, so a key that also passes the filter edits the newly
        // selected line.
        String s = this.tile.EMPTY_LABEL[this.selected].getText();

        // Backspace
        if (i == 14 && s.length() > 0) {
            s = s.substring(0, s.length() - 1);
        }

        if (CharFilter.isAllowedChar(c)) {
            // A character that would push the text width past 90 is dropped.
            if (chatUsers.getTextWidth(s + c) <= 90) {
                s = s + c;
            }
        }

        // Written back on every key, even when the text is unchanged.
        this.tile.EMPTY_LABEL[this.selected] = new TextComponent(s);

        // Escape
        if (i == 1) {
            this.buttonPressed(this.slots);
        }
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground();
        this.drawCenteredText(this.chatUsers, Text.translate(TranslationKeys.decode("")), this.broadcaster / 2, 40, 16777215);
        GlStack.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStack.pushMatrix();
        GlStack.translate(this.broadcaster / 2, 0.0F, 50.0F);
        float f = 93.75F;
        GlStack.scale(-f, -f, -f);
        GlStack.rotate(180.0F, 0.0F, 1.0F, 0.0F);

        float f1;

        if (this.tile.getBlockType() == Blocks.standingSign) {
            // Standing signs turn in steps of 22.5 degrees, so metadata 4 gives 4 * 360 / 16 = 90
            // degrees.
            f1 = (float) (this.tile.getMetadata() * 360) / 16.0F;

            GlStack.rotate(f1, 0.0F, 1.0F, 0.0F);
            GlStack.translate(0.0F, -1.0625F, 0.0F);
        } else {
            int i = this.tile.getMetadata();
            f1 = 0.0F;

            // Wall signs: metadata 2 gives 180, 4 gives 90, 5 gives -90, and any other value keeps
            // 0.
            if (i == 2) {
                f1 = 180.0F;
            }

            if (i == 4) {
                f1 = 90.0F;
            }

            if (i == 5) {
                f1 = -90.0F;
            }

            GlStack.rotate(f1, 0.0F, 1.0F, 0.0F);
            GlStack.translate(0.0F, -1.0625F, 0.0F);
        }

        // Blinks the marker on the selected line.
        if (this.tickCount / 6 % 2 == 0) {
            this.tile.editLine = this.selected;
        }

        TileRenderer.instance.render(this.tile, -0.5D, -0.75D, -0.5D, 0.0F);

        // Reset right after rendering so other renders of this tile show no marker.
        this.tile.editLine = -1;
        GlStack.popMatrix();

        super.draw(mouseX, mouseY, partialTicks);
    }

    /**
     * Type erasure lets the checked Throwable pass out of the constructor without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
