/*
 * A screen listing the stream's ingest servers, running an ingest test while open and cancelling
 * it on close. The nested ServerList reads the server array afresh for its size, each row and each
 * selection check. A click stores that server's URL in mc.store and saves it, and a row counts as
 * selected when its URL equals the stored one. Button 1 returns to the screen given to the
 * constructor, and any other enabled button clears the stored URL.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import lombok.SneakyThrows;
import tv.twitch.broadcast.IngestServer;

public class IngestServerScreen extends BaseScreen {

    private String authFailureReason;
    private ServerList serverList;

    private final BaseScreen labelHolder;

    @Override
    public void initGui() {
        // Drawn as the centred heading at y 20 on each frame.
        this.authFailureReason = Translations.translate(LabelText.decode(""));
        this.serverList = new ServerList(mc);

        // Starts the test only when none is running, so reopening the screen does not restart it.
        if (!mc.getTwitchStream().isIngestTesting()) {
            mc.getTwitchStream().startIngestTest();
        }

        // Two 150-wide buttons centred on broadcaster / 2 with a 10-pixel gap, 30 pixels above the
        // bottom edge.
        buttonList.add(new ServerSelectionScreenLabel(1, broadcaster / 2 - 155, height - 24 - 6, 150, 20, Translations.translate(ScreenText.decode(""))));
        buttonList.add(new ServerSelectionScreenLabel(2, broadcaster / 2 + 5, height - 24 - 6, 150, 20, Translations.translate(LabelText.decode(""))));
    }

    @Override
    public void onGuiClosed() {
        // Cancels only a test that is still running.
        if (mc.getTwitchStream().isIngestTesting()) {
            mc.getTwitchStream().getIngestTester().cancel();
        }
    }

    @Override
    public void handleMouseInput() throws IOException {
        // The base screen handles input first, then the list gets it for scrolling and clicks.
        super.handleMouseInput();
        this.serverList.handleMouseInput();
    }

    @Override
    public void handleKeyEvent(ServerSelectionScreenLabel button) throws IOException {
        // Disabled buttons are ignored.
        if (button.enabled) {
            if (button.id == 1) {
                mc.displayGuiScreen(labelHolder);
            } else {
                // An empty stored URL leaves no row with a non-empty URL marked as selected.
                mc.store.url = "";
                mc.store.save();
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Layout is refreshed before drawing on each frame so positions follow the current size.
        this.updateLayout();
        serverList.drawScreen(mouseX, mouseY, partialTicks);
        drawCenteredString(fontRenderer, authFailureReason, broadcaster / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    private static final String EMPTY_TEXT = "";

    @SneakyThrows
    public IngestServerScreen(final BaseScreen labelHolder) {
        this.labelHolder = labelHolder;
        // the screen refuses to open after this point in time
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(ScreenText.decode(""));
        }
    }

    class ServerList extends SlotList {
        private static final String EMPTY_LABEL = "";

        @SneakyThrows
        public ServerList(final net.minecraft.client.Minecraft mcIn) {
            // Spans the full width from y 32 to 35 pixels above the bottom, with rows 3.5 font
            // heights tall; a font height of 9 gives 31 pixels after truncation.
            super(mcIn, IngestServerScreen.this.broadcaster, IngestServerScreen.this.height, 32, IngestServerScreen.this.height - 35, (int) (mcIn.fontRenderer.fontHeight * 3.5));
            // Built-in highlighting is off because drawSlot marks the selected row with a text
            // tag.
            this.setHighlightSelected(false);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(SlotText.decode(""));
            }
        }

        @Override
        public void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
            // Selection is saved at once; index comes from the list and is used directly on the
            // server array.
            mc.store.url = mc.getTwitchStream().getIngestServers()[index].serverUrl;
            mc.store.save();
        }

        @Override
        public int getSize() {
            return mc.getTwitchStream().getIngestServers().length;
        }

        @Override
        public int getScrollBarX() {
            // Moves the scroll bar 15 pixels right, matching the 15-pixel left shift of row
            // content in drawSlot.
            return super.getScrollBarX() + 15;
        }

        @Override
        public void drawSlot(int index, int sXPos, int sYPos, int entryHeight, int sDots, int sAnim) {
            final IngestServer ingestServer;
            // The second line shows the server URL with every match of the decoded regular
            // expression removed.
            String serverName = (ingestServer = mc.getTwitchStream().getIngestServers()[index]).serverUrl.replaceAll(EntryText.decode(""), "");
            String bitrate = (int) ingestServer.bitrateKbps + SlotText.decode("");
            String type = null;
            final IngestServerTester tester;
            // The status column depends on the tester: the server under test shows progress,
            // earlier servers with zero bitrate get the error code, and later ones get the muted
            // and accent codes. Without a tester, a zero bitrate alone marks an error.
            if ((tester = mc.getTwitchStream().getIngestTester()) != null) {
                if (ingestServer == tester.getCurrentServer()) {
                    serverName = FormattingCodes.HIGHLIGHT + serverName;
                    // Progress is a fraction turned into a truncated percentage; 0.427 gives 42.
                    bitrate = (int) (tester.getProgress() * 100.0f) + EntryText.decode("");
                } else if (index < tester.getCurrentServerIndex()) {
                    if (ingestServer.bitrateKbps == 0.0f) {
                        bitrate = FormattingCodes.ERROR + SlotText.decode("");
                    }
                } else {
                    bitrate = FormattingCodes.MUTED + EntryText.decode("") + FormattingCodes.ACCENT + SlotText.decode("");
                }
            } else if (ingestServer.bitrateKbps == 0.0f) {
                bitrate = FormattingCodes.ERROR + EntryText.decode("");
            }

            // Row content is shifted 15 pixels left.
            sXPos -= 15;

            // The selected tag takes precedence over the default-server tag.
            if (this.isSelected(index)) {
                type = FormattingCodes.SELECTED + SlotText.decode("");
            } else if (ingestServer.defaultServer) {
                type = FormattingCodes.HIGHLIGHT + EntryText.decode("");
            }

            IngestServerScreen.this.drawString(IngestServerScreen.this.fontRenderer, ingestServer.serverName, sXPos + 2, sYPos + 5, 16777215);
            IngestServerScreen.this.drawString(IngestServerScreen.this.fontRenderer, serverName, sXPos + 2, sYPos + IngestServerScreen.this.fontRenderer.fontHeight + 5 + 3, 3158064);
            // Bitrate and type text are right-aligned 5 pixels left of the scroll bar; the type
            // line sits one font height plus 3 pixels below the first line.
            IngestServerScreen.this.drawString(IngestServerScreen.this.fontRenderer, bitrate, this.getScrollBarX() - 5 - IngestServerScreen.this.fontRenderer.getWidth(bitrate), sYPos + 5, 8421504);

            if (type != null) {
                IngestServerScreen.this.drawString(IngestServerScreen.this.fontRenderer, type, this.getScrollBarX() - 5 - IngestServerScreen.this.fontRenderer.getWidth(type), sYPos + 5 + 3 + IngestServerScreen.this.fontRenderer.fontHeight, 8421504);
            }
        }

        @Override
        public boolean isSelected(int index) {
            return mc.getTwitchStream().getIngestServers()[index].serverUrl.equals(mc.store.url);
        }

        /**
         * Empty, so the list draws no background of its own.
         */
        @Override
        public void drawBackground() {
        }
    }

}
