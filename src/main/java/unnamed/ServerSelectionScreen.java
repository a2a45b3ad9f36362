/*
 * Shows the multiplayer server list: saved servers loaded through ServerEntryList and LAN servers
 * found by a background ThreadLanServerFind, merged into one EntryList. Buttons and keys start the
 * remove, direct-connect, add and edit flows by setting one mode flag and opening a child screen.
 * The child screen reports back through onStateChanged, which reads the flag to decide how to
 * apply pendingServer, saves the list and shows this screen again. initGui must run before input
 * or drawing because it creates entryList and the buttons. updateScreen polls the LAN list and the
 * pinger every tick, and onGuiClosed stops the LAN thread and cancels pings.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;

import lombok.SneakyThrows;

import net.minecraft.client.multiplayer.ServerData;

import unnamed.ExtendedListWidget.IGuiListEntry;
import unnamed.LanServerDetector.LanServer;
import unnamed.LanServerDetector.LanServerList;
import unnamed.LanServerDetector.ThreadLanServerFind;

public class ServerSelectionScreen extends BaseScreen implements ConfirmCallback
{
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Shared with list entries through getPinger; it is advanced in updateScreen and cancelled in
     * onGuiClosed.
     */
    private final ServerPinger pinger = new ServerPinger();
    private BaseScreen parentScreen;
    private ServerEntryList serverEntries;
    /**
     * Mode flags: each is set just before a child screen opens and cleared in onStateChanged,
     * which checks them in the order removing, directConnecting, adding, editing.
     */
    private boolean removing;
    private EntryList entryList;
    private static final String EMPTY_STRING = "";
    private boolean editing;
    private boolean directConnecting;
    private boolean adding;
    /**
     * Keeps initGui from reloading the saved list and starting a second LAN thread when the screen
     * is shown again or resized.
     */
    private boolean initialized;
    private ButtonWidget editButton;
    private ButtonWidget deleteButton;
    private ButtonWidget connectButton;
    private LanServerList lanServerList;
    private ThreadLanServerFind lanServerFinder;
    /**
     * The ServerData a child screen fills in; for editing it is a copy, so cancelling leaves the
     * stored entry untouched.
     */
    private ServerData pendingServer;
    /**
     * Reset to null at the start of every drawScreen; entries may set it through setInfoText while
     * drawing, and it is then drawn as hover lines.
     */
    private String infoText;

    @Override
    public void mouseReleased(final int mouseX, final int mouseY, final int mouseButton)
    {
        super.mouseReleased(mouseX, mouseY, mouseButton);
        // The entry list gets the release after the base class, so row dragging or clicking can
        // finish.
        this.entryList.handleMouseRelease(mouseX, mouseY, mouseButton);
    }

    public void refresh()
    {
        // Replaces this screen with a new instance that has the same parent, so its initGui loads
        // the saved list again and starts a new LAN search.
        this.mc.displayGuiScreen(new ServerSelectionScreen(this.parentScreen));
    }

    public boolean canMoveUp(final ServerListEntry serverListEntry, final int serverIndex)
    {
        // Index 0 is the top row, so only rows below it can move up.
        return serverIndex > 0;
    }

    @Override
    public void onStateChanged(final boolean confirmed, final int index)
    {
        // Resolved before any flag is cleared; null when nothing is selected.
        final IGuiListEntry selectedEntry = (this.entryList.getSelectedIndex() < 0) ? null : this.entryList.getEntry(this.entryList.getSelectedIndex());
        if (this.removing)
        {
            this.removing = false;
            if (confirmed && selectedEntry instanceof ServerListEntry)
            {
                // The entry-list selection index is used directly as the index into serverEntries.
                this.serverEntries.remove(this.entryList.getSelectedIndex());
                this.serverEntries.save();
                // The selection is cleared because the old index now points at a different row or
                // past the end.
                this.entryList.setSelectedIndex(-1);
                this.entryList.setEntries(this.serverEntries);
            }
            // This screen is shown again whether or not the removal was confirmed.
            this.mc.displayGuiScreen(this);
        }
        else if (this.directConnecting)
        {
            this.directConnecting = false;
            if (confirmed)
            {
                // A confirmed direct connect goes straight to the connect screen without adding
                // pendingServer to the saved list.
                this.openConnectScreen(this.pendingServer);
            }
            else
            {
                this.mc.displayGuiScreen(this);
            }
        }
        else if (this.adding)
        {
            this.adding = false;
            if (confirmed)
            {
                this.serverEntries.add(this.pendingServer);
                this.serverEntries.save();
                this.entryList.setSelectedIndex(-1);
                // The list is rebuilt so the new server appears; the selection is cleared first.
                this.entryList.setEntries(this.serverEntries);
            }
            this.mc.displayGuiScreen(this);
        }
        else if (this.editing)
        {
            this.editing = false;
            if (confirmed && selectedEntry instanceof ServerListEntry)
            {
                final ServerData serverData = ((ServerListEntry)selectedEntry).getServerData();
                // The stored ServerData object is changed in place, so the entry keeps its
                // position in the list; name and address are set explicitly before copyFrom.
                serverData.name = this.pendingServer.name;
                serverData.address = this.pendingServer.address;
                serverData.copyFrom(this.pendingServer);
                this.serverEntries.save();
                this.entryList.setEntries(this.serverEntries);
            }
            this.mc.displayGuiScreen(this);
        }
    }

    @Override
    public void onGuiClosed()
    {
        // Undoes the key repeat turned on in initGui.
        Keyboard.enableRepeatEvents(false);
        if (this.lanServerFinder != null)
        {
            // The LAN search thread is interrupted and the field is cleared, so a second close
            // does nothing to it.
            this.lanServerFinder.interrupt();
            this.lanServerFinder = null;
        }
        this.pinger.cancelAll();
    }

    public void connectToSelected()
    {
        // Connect accepts either a saved server or a LAN server; category rows and an empty
        // selection do nothing.
        final IGuiListEntry selectedEntry = (this.entryList.getSelectedIndex() < 0) ? null : this.entryList.getEntry(this.entryList.getSelectedIndex());
        if (selectedEntry instanceof ServerListEntry)
        {
            this.openConnectScreen(((ServerListEntry)selectedEntry).getServerData());
        }
        else if (selectedEntry instanceof LanServerEntry)
        {
            final LanServer lanServer = ((LanServerEntry)selectedEntry).getServer();
            // A LAN entry has no ServerData, so one is built with the LAN MOTD as the name and its
            // key as the address.
            this.openConnectScreen(new ServerData(lanServer.getMotd(), lanServer.getKey()));
        }
    }

    @SneakyThrows
    public void initButtons()
    {
        // Button ids used by actionPerformed: 7 edit, 2 delete, 1 connect, 4 direct connect, 3
        // add, 8 refresh, 0 back, 16 help. Rows sit at height-52 and height-28 and are centred on
        // width/2; for example, with width 320 edit is at x=6, delete at x=86 and connect at x=6
        // on the upper row.
        this.buttons.add(this.editButton = new ButtonWidget(7, this.width / 2 - 154, this.height - 28, 70, 20, Translations.translate(StringDecoder.decode(""))));
        this.buttons.add(this.deleteButton = new ButtonWidget(2, this.width / 2 - 74, this.height - 28, 70, 20, Translations.translate(StringCipher.decipher(""))));
        this.buttons.add(this.connectButton = new ButtonWidget(1, this.width / 2 - 154, this.height - 52, 100, 20, Translations.translate(StringDecoder.decode(""))));
        this.buttons.add(new ButtonWidget(4, this.width / 2 - 50, this.height - 52, 100, 20, Translations.translate(StringCipher.decipher(""))));
        this.buttons.add(new ButtonWidget(3, this.width / 2 + 4 + 50, this.height - 52, 100, 20, Translations.translate(StringDecoder.decode(""))));
        this.buttons.add(new ButtonWidget(8, this.width / 2 + 4, this.height - 28, 70, 20, Translations.translate(StringCipher.decipher(""))));
        this.buttons.add(new ButtonWidget(0, this.width / 2 + 4 + 76, this.height - 28, 75, 20, Translations.translate(StringDecoder.decode(""))));
        this.buttons.add(new ButtonWidget(16, this.width / 2 + 4 + 76 + 80, this.height - 28, 20, 20, StringCipher.decipher("")));
        // Applying the selection again sets the enabled state of the newly created edit, delete
        // and connect buttons.
        this.selectEntry(this.entryList.getSelectedIndex());
    }

    public void selectEntry(final int entryIndex)
    {
        this.entryList.setSelectedIndex(entryIndex);
        final IGuiListEntry entry = (entryIndex < 0) ? null : this.entryList.getEntry(entryIndex);
        // All three buttons start disabled. Category rows enable none, LAN rows enable only
        // connect, and saved servers enable all three.
        this.connectButton.enabled = false;
        this.editButton.enabled = false;
        this.deleteButton.enabled = false;
        if (entry != null && !(entry instanceof CategoryEntry))
        {
            this.connectButton.enabled = true;
            if (entry instanceof ServerListEntry)
            {
                this.editButton.enabled = true;
                this.deleteButton.enabled = true;
            }
        }
    }

    public ServerEntryList getServerEntries()
    {
        return this.serverEntries;
    }

    @Override
    public void handleMouseInput() throws IOException
    {
        super.handleMouseInput();
        this.entryList.handleMouseInput();
    }

    @Override
    public void updateScreen()
    {
        super.updateScreen();
        // The LAN list is copied into the entry list only when it reports a change, and the flag
        // is cleared so each change is applied once.
        if (this.lanServerList.isChanged())
        {
            final List servers = this.lanServerList.getServers();
            this.lanServerList.resetChanged();
            this.entryList.setServers(servers);
        }
        // Advances pending pings once per tick.
        this.pinger.update();
    }

    public ServerPinger getPinger()
    {
        return this.pinger;
    }

    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) throws IOException
    {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.entryList.handleMouseClick(mouseX, mouseY, mouseButton);
    }

    // Key codes: 63 = F5, 200 = up arrow, 208 = down arrow, 28 / 156 = enter
    @Override
    public void keyTyped(final char typedChar, final int keyCode) throws IOException
    {
        final int selectedIndex = this.entryList.getSelectedIndex();
        final IGuiListEntry selectedEntry = (selectedIndex < 0) ? null : this.entryList.getEntry(selectedIndex);
        // F5 refreshes even when nothing is selected.
        if (keyCode == 63)
        {
            this.refresh();
        }
        else if (selectedIndex >= 0)
        {
            if (keyCode == 200)
            {
                if (isShiftKeyDown())
                {
                    // Shift+Up moves a saved server one place up. The selection follows it and the
                    // view scrolls by one row height.
                    if (selectedIndex > 0 && selectedEntry instanceof ServerListEntry)
                    {
                        this.serverEntries.move(selectedIndex, selectedIndex - 1);
                        this.selectEntry(this.entryList.getSelectedIndex() - 1);
                        this.entryList.scrollBy(-this.entryList.getSlotHeight());
                        this.entryList.setEntries(this.serverEntries);
                    }
                }
                else if (selectedIndex > 0)
                {
                    this.selectEntry(this.entryList.getSelectedIndex() - 1);
                    this.entryList.scrollBy(-this.entryList.getSlotHeight());
                    // Plain Up skips category rows: landing on one moves one row further, and a
                    // category at the top clears the selection.
                    if (this.entryList.getEntry(this.entryList.getSelectedIndex()) instanceof CategoryEntry)
                    {
                        if (this.entryList.getSelectedIndex() > 0)
                        {
                            this.selectEntry(this.entryList.getSelectedIndex() - 1);
                            this.entryList.scrollBy(-this.entryList.getSlotHeight());
                        }
                        else
                        {
                            this.selectEntry(-1);
                        }
                    }
                }
                else
                {
                    this.selectEntry(-1);
                }
            }
            else if (keyCode == 208)
            {
                if (isShiftKeyDown())
                {
                    // Shift+Down is bounded by the saved-server count; for example, with 3 servers
                    // index 1 moves to 2 but index 2 stays.
                    if (selectedIndex < this.serverEntries.size() - 1)
                    {
                        this.serverEntries.move(selectedIndex, selectedIndex + 1);
                        this.selectEntry(selectedIndex + 1);
                        this.entryList.scrollBy(this.entryList.getSlotHeight());
                        this.entryList.setEntries(this.serverEntries);
                    }
                }
                else if (selectedIndex < this.entryList.getSize() - 1)
                {
                    this.selectEntry(this.entryList.getSelectedIndex() + 1);
                    this.entryList.scrollBy(this.entryList.getSlotHeight());
                    // As with Up, a category row reached by Down is skipped, or the selection is
                    // cleared if it is the last row.
                    if (this.entryList.getEntry(this.entryList.getSelectedIndex()) instanceof CategoryEntry)
                    {
                        if (this.entryList.getSelectedIndex() < this.entryList.getSize() - 1)
                        {
                            this.selectEntry(this.entryList.getSelectedIndex() + 1);
                            this.entryList.scrollBy(this.entryList.getSlotHeight());
                        }
                        else
                        {
                            this.selectEntry(-1);
                        }
                    }
                }
                else
                {
                    this.selectEntry(-1);
                }
            }
            else if (keyCode != 28 && keyCode != 156)
            {
                super.keyTyped(typedChar, keyCode);
            }
            else
            {
                // Enter presses the third button added in initButtons, the connect button.
                // actionPerformed ignores it when that button is disabled.
                this.actionPerformed((ButtonWidget) this.buttons.get(2));
            }
        }
        else
        {
            // With no selection, every key except F5 goes to the base handling.
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void actionPerformed(final ButtonWidget button) throws IOException
    {
        // Disabled buttons are ignored, which also covers the Enter shortcut.
        if (button.enabled)
        {
            final IGuiListEntry selectedEntry = (this.entryList.getSelectedIndex() < 0) ? null : this.entryList.getEntry(this.entryList.getSelectedIndex());
            if (button.id == 2 && selectedEntry instanceof ServerListEntry)
            {
                final String serverName = ((ServerListEntry)selectedEntry).getServerData().name;
                // A saved server with a null name opens no confirmation, so nothing is removed.
                if (serverName != null)
                {
                    this.removing = true;
                    final String title = Translations.translate(StringDecoder.decode(""));
                    final StringBuilder sb = new StringBuilder();
                    sb.insert(0, StringCipher.decipher(""));
                    // The confirmation message places the server name between fixed translated
                    // pieces of text.
                    final String message = sb.append(serverName).append(StringDecoder.decode("")).append(Translations.translate(StringCipher.decipher(""))).toString();
                    final String confirmText = Translations.translate(StringDecoder.decode(""));
                    final String cancelText = Translations.translate(StringCipher.decipher(""));
                    // The selected index is passed on and comes back as onStateChanged's index
                    // argument, but onStateChanged reads the current selection instead.
                    final ConfirmRemoveScreen confirmScreen = new ConfirmRemoveScreen(this, title, message, confirmText, cancelText, this.entryList.getSelectedIndex());
                    this.mc.displayGuiScreen(confirmScreen);
                }
            }
            else if (button.id == 1)
            {
                this.connectToSelected();
            }
            else if (button.id == 4)
            {
                this.directConnecting = true;
                // pendingServer starts with a translated default name and an empty address before
                // the direct-connect screen edits it.
                this.mc.displayGuiScreen(new DirectConnectScreen(this, this.pendingServer = new ServerData(Translations.translate(StringDecoder.decode("")), "")));
            }
            else if (button.id == 3)
            {
                this.adding = true;
                // For adding, a fresh ServerData with an empty address is handed to the edit
                // screen; it is only stored if the edit is confirmed.
                this.mc.displayGuiScreen(new ServerEditScreen(this, this.pendingServer = new ServerData(Translations.translate(StringCipher.decipher("")), "")));
            }
            else if (button.id == 7 && selectedEntry instanceof ServerListEntry)
            {
                this.editing = true;
                final ServerData serverData = ((ServerListEntry)selectedEntry).getServerData();
                // A separate copy is edited so the saved entry changes only when onStateChanged
                // applies a confirmed edit.
                this.pendingServer = new ServerData(serverData.name, serverData.address);
                this.pendingServer.copyFrom(serverData);
                this.mc.displayGuiScreen(new ServerEditScreen(this, this.pendingServer));
            }
            else if (button.id == 0)
            {
                this.mc.displayGuiScreen(this.parentScreen);
            }
            else if (button.id == 8)
            {
                this.refresh();
            }
            else if (button.id == 16)
            {
                this.mc.displayGuiScreen(new HelpScreen(this));
            }
        }
    }

    public boolean canMoveDown(final ServerListEntry serverListEntry, final int serverIndex)
    {
        // Only rows above the last saved server can move down; for example, with 4 servers index 3
        // returns false.
        return serverIndex < this.serverEntries.size() - 1;
    }

    public void setInfoText(final String text)
    {
        // Meant to be called while drawing, since drawScreen clears the text every frame.
        this.infoText = text;
    }

    @Override
    public void initGui()
    {
        Keyboard.enableRepeatEvents(true);
        this.buttons.clear();
        if (!this.initialized)
        {
            this.initialized = true;
            // The saved list is loaded only on the first initGui call.
            this.serverEntries = new ServerEntryList(this.mc);
            this.serverEntries.load();
            this.lanServerList = new LanServerList();
            try
            {
                // If the LAN thread cannot be created or started, a warning is logged and the
                // screen still opens; the LAN list simply stays empty.
                this.lanServerFinder = new ThreadLanServerFind(this.lanServerList);
                this.lanServerFinder.start();
            }
            catch (Exception exception)
            {
                ServerSelectionScreen.LOGGER.warn(StringDecoder.decode("") + exception.getMessage());
            }
            (this.entryList = new EntryList(this, this.mc, this.width, this.height, 32, this.height - 64, 36)).setEntries(this.serverEntries);
        }
        else
        {
            // Later calls, such as after a resize, only update the list bounds and keep its
            // contents and selection.
            this.entryList.setDimensions(this.width, this.height, 32, this.height - 64);
        }
        this.initButtons();
    }

    public void moveEntryDown(final ServerListEntry serverListEntry, final int serverIndex, final boolean shift)
    {
        // Shift sends the entry to the bottom, otherwise it moves one place down; for example,
        // with 5 servers index 1 goes to 4 with shift, or to 2 without.
        final int targetIndex = shift ? (this.serverEntries.size() - 1) : (serverIndex + 1);
        this.serverEntries.move(serverIndex, targetIndex);
        // The selection follows the moved entry only if that entry was the one selected.
        if (this.entryList.getSelectedIndex() == serverIndex)
        {
            this.selectEntry(targetIndex);
        }
        this.entryList.setEntries(this.serverEntries);
    }

    private void openConnectScreen(final ServerData serverData)
    {
        this.mc.displayGuiScreen(new ConnectScreen(this, this.mc, serverData));
    }

    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float renderPartialTicks)
    {
        // Cleared before the list draws, so hover text shows only while an entry sets it during
        // this frame.
        this.infoText = null;
        this.clearHoverState();
        this.entryList.drawScreen(mouseX, mouseY, renderPartialTicks);
        // The title is centred 20 pixels from the top in white (0xFFFFFF).
        this.drawCenteredString(this.fontRenderer, Translations.translate(StringCipher.decipher("")), this.width / 2, 20, 16777215);
        super.drawScreen(mouseX, mouseY, renderPartialTicks);
        if (this.infoText != null)
        {
            // Multi-line hover text is split on newlines into one drawn line each.
            this.drawInfoLines(Lists.newArrayList(Splitter.on("\n").split(this.infoText)), mouseX, mouseY);
        }
    }

    public void moveEntryUp(final ServerListEntry serverListEntry, final int serverIndex, final boolean shift)
    {
        // Shift sends the entry to the top, otherwise it moves one place up; for example, index 3
        // goes to 0 with shift, or to 2 without.
        final int targetIndex = shift ? 0 : (serverIndex - 1);
        this.serverEntries.move(serverIndex, targetIndex);
        if (this.entryList.getSelectedIndex() == serverIndex)
        {
            this.selectEntry(targetIndex);
        }
        this.entryList.setEntries(this.serverEntries);
    }

    public ServerSelectionScreen(final BaseScreen parentScreen)
    {
        try
        {
            this.parentScreen = parentScreen;
            final Date currentDate = new Date(1527541200372L);
            // Refuses to open once the fixed date has passed
            if (new Date().after(currentDate))
            {
                // The thrown Throwable is caught just below and passed to rethrow, so it leaves
                // the constructor unchanged.
                throw new Throwable(StringDecoder.decode(""));
            }
        }
        catch (Throwable throwable)
        {
            // rethrow never returns normally; the throw in front of the call only lets the catch
            // block end without a value under Java's flow rules.
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whatever T is.
        throw (T) thrown;
    }
}
