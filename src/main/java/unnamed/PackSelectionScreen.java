/*
 * Shows two lists of resource packs, available ones on the left and selected ones on the right,
 * both built from the repository in initGui. Clicks and drawing are passed on to both lists.
 * Button 1 saves the right-hand list to the repository and pack manager, but only after
 * enableAiming has been called, and then returns to the parent screen. Button 2 opens the pack
 * directory. initGui must run before mouseClicked, drawScreen or onGuiClosed, because it creates
 * the lists those methods use.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.Sys;

public class PackSelectionScreen extends ScreenBase {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Set only by enableAiming; while it is false, button 1 leaves the screen without saving the
     * selection.
     */
    private boolean isAiming = false;
    private PackList packList;
    private List leftEntries;
    private static final String EMPTY_STRING = "";
    private SlotList slotList;
    private ScreenBase parentScreen;
    /**
     * Holds the selected packs in reverse repository order, with a SpacerEntry at the end.
     */
    private List rightEntries;

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.packList.mouseClicked(mouseX, mouseY, mouseButton);
        this.slotList.mouseClicked(mouseX, mouseY, mouseButton);
    }

    public List getRightEntries() {
        return this.rightEntries;
    }

    public PackSelectionScreen(ScreenBase parent) {
        try {
            this.parentScreen = parent;
            // refuses to run after the expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(StringCipher.decodeText(""));
            }
        } catch (Throwable throwable) {
            throw PackSelectionScreen.sneakyThrow(throwable);
        }
    }

    @Override
    public void initGui() {
        // With broadcaster 854, half is 427, so button 2 sits at x 273 and button 1 at x 431, both
        // 48 above the bottom edge.
        this.buttons.add(new TextButton(2, this.broadcaster / 2 - 154, this.height - 48, I18n.translate(StringCodec.decodeText(""))));
        this.buttons.add(new TextButton(1, this.broadcaster / 2 + 4, this.height - 48, I18n.translate(StringCipher.decodeText(""))));
        this.leftEntries = Lists.newArrayList();
        this.rightEntries = Lists.newArrayList();
        PackResources repository;
        PackResources repositoryRef;
        repository = bootCertificate.getPackRepository();
        repositoryRef = repository;
        // Reloading before reading means both lists show the repository's current contents.
        repository.reload();
        ArrayList available = Lists.newArrayList(repository.getAvailable());
        // Removing the selected entries leaves only packs that can still be added, so no pack
        // appears in both lists.
        available.removeAll(repositoryRef.getSelected());
        Iterator availableIterator = available.iterator();
        while (availableIterator.hasNext()) {
            PackResources.Entry availableEntry = (PackResources.Entry) availableIterator.next();
            this.leftEntries.add(new PackEntry(this, availableEntry));
        }
        // The selected list is shown reversed; actionPerformed reverses it back before saving, so
        // the order survives the round trip.
        Iterator iterator = Lists.reverse(repositoryRef.getSelected()).iterator();
        while (iterator.hasNext()) {
            PackResources.Entry selectedEntry = (PackResources.Entry) iterator.next();
            this.rightEntries.add(new PackEntry(this, selectedEntry));
        }
        // The spacer goes last and is not a PackEntry, so saving skips it.
        this.rightEntries.add(new SpacerEntry(this));
        this.packList = new PackList(this.bootCertificate, 200, this.height, this.leftEntries);
        // Both lists are 200 wide and sit 4 either side of half of broadcaster: with broadcaster
        // 854 the left list starts at 223 and the right one at 431.
        this.packList.setLeft(this.broadcaster / 2 - 4 - 200);
        this.packList.setSlotSize(7, 8);
        this.slotList = new SlotList(this.bootCertificate, 200, this.height, this.rightEntries);
        this.slotList.setLeft(this.broadcaster / 2 + 4);
        this.slotList.setSlotSize(7, 8);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawBackground(0);
        this.packList.drawScreen(mouseX, mouseY, partialTicks);
        this.slotList.drawScreen(mouseX, mouseY, partialTicks);
        this.drawCenteredString(this.title, I18n.translate(StringCodec.decodeText("")), this.broadcaster / 2, 16, 16777215);
        this.drawCenteredString(this.title, I18n.translate(StringCipher.decodeText("")), this.broadcaster / 2 - 77, this.height - 26, 8421504);
        // super.drawScreen runs last, so whatever the base class draws appears over both lists.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    public List getLeftEntries() {
        return this.leftEntries;
    }

    /**
     * Any entry not found in rightEntries, including one that is in neither list, gets
     * leftEntries.
     */
    public List getEntriesFor(ListEntry entry) {
        if (this.isRightEntry(entry)) {
            return this.rightEntries;
        }
        return this.leftEntries;
    }

    @Override
    public void actionPerformed(Button button) throws IOException {
        if (!button.enabled) return;
        if (button.id == 2) {
            String path;
            File directory;
            // Platform commands are tried first and return on success. If a command throws, or the
            // system is neither Windows nor macOS, control falls through to the reflective attempt
            // below.
            directory = this.bootCertificate.getPackRepository().getDirectory();
            path = directory.getAbsolutePath();
            if (Util.getOperatingSystem() == Util.EnumOS.WINDOWS) {
                try {
                    LOGGER.info(path);
                    Runtime.getRuntime().exec(new String[] { StringCodec.decodeText(""), path });
                    return;
                } catch (IOException exception) {
                    LOGGER.error(StringCipher.decodeText(""), exception);
                }
            } else if (Util.getOperatingSystem() == Util.EnumOS.MACOS) {
                try {
                    Runtime.getRuntime().exec(String.format(StringCodec.decodeText(""), path));
                    return;
                } catch (IOException exception) {
                    LOGGER.error(StringCipher.decodeText(""), exception);
                }
            }
            // Works as a flag: it becomes 1 only if the reflective call throws, and then the path
            // is opened through Sys.openURL instead.
            int failed = 0;
            try {
                // opens the folder through a reflectively loaded class; on failure a URL is opened instead
                Class<?> openerClass;
                Object opener;
                openerClass = Class.forName(StringCodec.decodeText(""));
                opener = openerClass.getMethod(StringCipher.decodeText("")).invoke(null);
                openerClass.getMethod(StringCodec.decodeText(""), URI.class).invoke(opener, directory.toURI());
            } catch (Throwable throwable) {
                LOGGER.error(StringCipher.decodeText(""), throwable);
                failed = 1;
            }
            if (failed != 0) {
                LOGGER.info(StringCodec.decodeText(""));
                Sys.openURL(StringCipher.decodeText("") + path);
            }
        } else if (button.id == 1) {
            if (this.isAiming) {
                ArrayList selected = Lists.newArrayList();
                // Only PackEntry items become selections; the spacer and any other entry type are
                // skipped.
                for (ListEntry entry : (List<ListEntry>) this.rightEntries) {
                    ListEntry current;
                    current = entry;
                    if (!(current instanceof PackEntry)) continue;
                    selected.add(((PackEntry)current).getEntry());
                }
                // Example: a repository selection [A, B] is shown as B, A, spacer; collecting
                // gives [B, A], and reversing restores [A, B].
                Collections.reverse(selected);
                this.bootCertificate.getPackRepository().setSelected(selected);
                // selectedPacks is cleared and refilled from the same list, so it matches the
                // repository selection exactly before markDirty and reloadResources run.
                this.bootCertificate.packManager.selectedPacks.clear();
                Iterator selectedIterator;
                selectedIterator = selected.iterator();
                while (selectedIterator.hasNext()) {
                    PackResources.Entry selectedEntry = (PackResources.Entry) selectedIterator.next();
                    this.bootCertificate.packManager.selectedPacks.add(selectedEntry.getPack());
                }
                this.bootCertificate.packManager.markDirty();
                this.bootCertificate.reloadResources();
            }
            // Runs whether or not the selection was saved, and returns to the screen given to the
            // constructor.
            this.bootCertificate.displayScreen(this.parentScreen);
        }
    }

    public void enableAiming() {
        this.isAiming = true;
    }

    public boolean isRightEntry(ListEntry entry) {
        // contains uses equals, so membership depends on how ListEntry defines equality.
        return this.rightEntries.contains(entry);
    }

    @Override
    public void onGuiClosed() {
        super.onGuiClosed();
        this.slotList.onGuiClosed();
        this.packList.onGuiClosed();
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        super.mouseReleased(mouseX, mouseY, state);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
