/*
 * Shows a scrollable list of entries from the client's storage (`mc.FFb()`), sorted, and lets the
 * user act on the selected one. The actions are opening it, creating a new entry, renaming,
 * copying its data into a new entry, or confirming an action on it. `initScreen` must run first:
 * it loads and sorts `players`, caches the translated labels and builds the inner `List` and the
 * buttons. The `List` reads that state to draw and size itself. A click in the `List` sets the
 * shared `selectedIndex` and enables the four selection-dependent buttons. `handleKeyEvent` then
 * acts on that index. The confirm path sets `waitingForResult` before showing a `ConfirmScreen`,
 * and `onStateChanged` checks it before acting.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IgnoreListGui extends Screen implements ConfirmCallback {
   private static final Logger LOGGER = LogManager.getLogger();
   /**
    * Built with the default pattern and locale, and used by `drawSlot` to format each entry's
    * timestamp.
    */
   private final DateFormat dateFormat = new SimpleDateFormat();
   /**
    * Indexed by a game type's `getId()`, so every id that `drawSlot` looks up must be between 0
    * and 3.
    */
   private String[] gameTypeLabels = new String[4];
   private List entryList;
   public String title = "";
   private Button removeButton;
   private Button unblockButton;
   private Button ignoreButton;
   private Button editButton;
   /**
    * A raw list whose elements are cast to `EntrySummary`, and whose order comes from their
    * natural ordering.
    */
   private java.util.List players;
   public Screen pendingScreen;
   /**
    * `onStateChanged` ignores callbacks unless this is set, and clears it when it acts.
    */
   private boolean waitingForResult;
   /**
    * Once set, later calls to `openEntry` only clear the current screen.
    */
   private boolean loaded;
   private static final String EMPTY_STRING = "";
   private String statusText;
   private String currentUser;
   /**
    * A value of -1 after `loadPlayers` means no row is selected, so `isSelected` matches no row.
    */
   private int selectedIndex;

   /**
    * The Throwable from the check is caught by its own catch and sent through `rethrow$`, so it
    * leaves the constructor without a throws clause.
    */
   public IgnoreListGui(Screen parent) {
      try {
         this.pendingScreen = parent;
         // Stops working after a fixed expiry date.
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(StringKeys.decode(""));
         }
      } catch (Throwable error) {
         throw rethrow$(error);
      }
   }

   @Override
   public void initScreen() {
      this.title = Translator.translate(StringKeys.decode(""));
      // If loading fails, the error is logged and an `ErrorScreen` is shown, and the method
      // returns before the list or buttons are created.
      try {
         this.loadPlayers();
      } catch (net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________ error) {
         LOGGER.error(StringTable.decode(""), error);
         this.mc.idb(new ErrorScreen(StringKeys.decode(""), error.getMessage()));
         return;
      }

      // These labels are translated once per init, so `drawSlot` can reuse them for every row.
      this.statusText = Translator.translate(StringTable.decode(""));
      this.currentUser = Translator.translate(StringKeys.decode(""));
      String survivalLabel = Translator.translate(StringTable.decode(""));
      String creativeLabel = Translator.translate(StringKeys.decode(""));
      String adventureLabel = Translator.translate(StringTable.decode(""));
      String spectatorLabel = Translator.translate(StringKeys.decode(""));
      // Each label is stored at its game type's id, so `drawSlot` can look a label up straight
      // from `entry.getGameType().getId()`.
      this.gameTypeLabels[EntrySettings.GameType.SURVIVAL.getId()] = survivalLabel;
      this.gameTypeLabels[EntrySettings.GameType.CREATIVE.getId()] = creativeLabel;
      this.gameTypeLabels[EntrySettings.GameType.ADVENTURE.getId()] = adventureLabel;
      this.gameTypeLabels[EntrySettings.GameType.SPECTATOR.getId()] = spectatorLabel;
      // The `List` is built only after `players` is loaded, because its size and drawing read that
      // list.
      this.entryList = new List(this.mc);
      this.entryList.setScrollButtons(4, 5);
      this.initButtons();
   }

   /**
    * There are two rows centred on the screen: two 150-wide buttons at height-52 and four 72-wide
    * ones at height-28. For width 320 the centre is 160, so the top row sits at x 6 and 164 and
    * the bottom row at 6, 84, 164 and 242. The ids map to handlers as follows: 1 opens, 3 creates,
    * 6 renames, 2 confirms, 7 copies and 0 goes back.
    */
   public void initButtons() {
      this.buttons.add(this.removeButton = new Button(1, this.width / 2 - 154, this.height - 52, 150, 20, Translator.translate(StringTable.decode(""))));
      this.buttons.add(new Button(3, this.width / 2 + 4, this.height - 52, 150, 20, Translator.translate(StringKeys.decode(""))));
      this.buttons.add(this.ignoreButton = new Button(6, this.width / 2 - 154, this.height - 28, 72, 20, Translator.translate(StringTable.decode(""))));
      this.buttons.add(this.editButton = new Button(2, this.width / 2 - 76, this.height - 28, 72, 20, Translator.translate(StringKeys.decode(""))));
      this.buttons.add(this.unblockButton = new Button(7, this.width / 2 + 4, this.height - 28, 72, 20, Translator.translate(StringTable.decode(""))));
      this.buttons.add(new Button(0, this.width / 2 + 82, this.height - 28, 72, 20, Translator.translate(StringKeys.decode(""))));
      // These four buttons act on `selectedIndex`, so they stay disabled until `elementClicked`
      // reports a valid row.
      this.removeButton.enabled = false;
      this.editButton.enabled = false;
      this.ignoreButton.enabled = false;
      this.unblockButton.enabled = false;
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      // The list is drawn before the title and the `super` call, so the title and buttons appear
      // over it.
      this.entryList.drawScreen(mouseX, mouseY, partialTicks);
      this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 16777215);
      super.drawScreen(mouseX, mouseY, partialTicks);
   }

   @Override
   public void handleInput() throws IOException {
      super.handleInput();
      this.entryList.handleMouseInput();
   }

   @Override
   public void handleKeyEvent(Button button) throws IOException {
      // A disabled button does nothing, so the index-based branches only run after a valid
      // selection.
      if (button.enabled) {
         if (button.id == 2) {
            String displayName;
            if ((displayName = this.getEntryDisplayName(this.selectedIndex)) != null) {
               // The flag is set before the dialog is shown, so its callback will be accepted. The
               // selected index goes with the dialog so the callback knows which entry it refers
               // to.
               this.waitingForResult = true;
               ConfirmScreen confirmScreen = createConfirmScreen(this, displayName, this.selectedIndex);
               this.mc.idb(confirmScreen);
            }

         } else {
            if (button.id == 1) {
               this.openEntry(this.selectedIndex);
            } else if (button.id == 3) {
               this.mc.idb(new CreateEntryScreen(this));
            } else if (button.id == 6) {
               this.mc.idb(new RenameEntryScreen(this, this.getEntryName(this.selectedIndex)));
            } else if (button.id == 0) {
               this.mc.idb(this.pendingScreen);
            } else if (button.id == 7) {
               // The selected entry's data is loaded and its handler flushed before the data is
               // copied into a fresh `CreateEntryScreen`.
               CreateEntryScreen createScreen = new CreateEntryScreen(this);
               EntryHandler handler = this.mc.FFb().getEntry(this.getEntryName(this.selectedIndex), false);
               EntryData data = handler.loadData();
               handler.flush();
               createScreen.copyFrom(data);
               this.mc.idb(createScreen);
            } else {
               // Any id not handled above, including the list's scroll ids, is passed on to the
               // list.
               this.entryList.handleKeyEvent(button);
            }

         }
      }
   }

   /**
    * `index` must be within `players`. With -1 or a stale index, `get` throws
    * `IndexOutOfBoundsException`.
    */
   public String getEntryName(int index) {
      return ((EntrySummary) this.players.get(index)).getName();
   }

   /**
    * When the display name is empty, it falls back to a translated label, a separator and the
    * 1-based position, so index 0 ends in "1".
    */
   public String getEntryDisplayName(int index) {
      String displayName;
      if (StringUtils.isEmpty(displayName = ((EntrySummary) this.players.get(index)).getDisplayName())) {
         displayName = Translator.translate(StringKeys.decode("")) + StringTable.decode("") + (index + 1);
      }

      return displayName;
   }

   /**
    * The current screen is cleared on every call. The lookup runs only on the first call, with
    * null names replaced by the index as text, for example "3". `cdb` is called only when storage
    * reports the name as ignored.
    */
   public void openEntry(int index) {
      this.mc.idb((Screen)null);
      if (!this.loaded) {
         this.loaded = true;
         String name;
         if ((name = this.getEntryName(index)) == null) {
            name = "" + index;
         }

         String displayName;
         if ((displayName = this.getEntryDisplayName(index)) == null) {
            displayName = "" + index;
         }

         boolean ignored = this.mc.FFb().isIgnored(name);
         if (ignored) {
            this.mc.cdb(name, displayName, (EntrySettings)null);
         }

      }
   }

   /**
    * The name is wrapped in decoded text plus a translated suffix to form the message. `index` is
    * passed to the `ConfirmScreen` together with the callback.
    */
   public static ConfirmScreen createConfirmScreen(ConfirmCallback callback, String name, int index) {
      String question = Translator.translate(StringKeys.decode(""));
      name = StringTable.decode("") + name + StringKeys.decode("") + Translator.translate(StringTable.decode(""));
      String confirmText = Translator.translate(StringKeys.decode(""));
      String cancelText = Translator.translate(StringTable.decode(""));
      return new ConfirmScreen(callback, question, name, confirmText, cancelText, index);
   }

   /**
    * The list is sorted in place, so its elements must be mutually comparable. Selection is reset
    * to -1 because old indices may now point to other entries.
    */
   private void loadPlayers() throws net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________ {
         this.players = this.mc.FFb().getPlayers();
         Collections.sort(this.players);
         this.selectedIndex = -1;
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, propagates unchanged. The
    * `RuntimeException` return type only lets callers write `throw rethrow$(...)`; this method
    * never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * This only acts when a dialog was opened by this screen. On confirm it saves storage, calls
    * `isBanned` on the entry's name and reloads the list, logging a reload failure instead of
    * throwing. In both the confirm and cancel cases this screen is shown again.
    */
   @Override
   public void onStateChanged(boolean confirmed, int index) {
      if (this.waitingForResult) {
         this.waitingForResult = false;
         if (confirmed) {
            EntryStorage storage = this.mc.FFb();
            storage.save();
            // The name is read before `loadPlayers` re-sorts the list, so `index` still refers to
            // the row that was confirmed.
            storage.isBanned(this.getEntryName(index));

            try {
               this.loadPlayers();
            } catch (net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________ error) {
               LOGGER.error(StringTable.decode(""), error);
            }
         }

         this.mc.idb(this);
      }

   }

   /**
    * A slot list whose rows are 36 pixels tall. It lies between y 32 and height-64, leaving room
    * for the two button rows, and it reads the outer screen's `players` and labels.
    */
   class List extends SlotList {
      public final IgnoreListGui outer;
      private static final String EMPTY_STRING = "";

      public List(net.minecraft.client.______________NUZZLES_______________________________________WHATSTHIS_____________________ client) {
         super(client, IgnoreListGui.this.width, IgnoreListGui.this.height, 32, IgnoreListGui.this.height - 64, 36);
         this.outer = IgnoreListGui.this;
         try {
            // Stops working after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable(TextCodec.decode(""));
            }
         } catch (Throwable error) {
            throw rethrow$(error);
         }
      }

      @Override
      public void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
         // The index is stored even when it is out of range. The `valid` check then decides
         // whether the four buttons are enabled, and whether a double click opens the entry.
         IgnoreListGui.this.selectedIndex = index;
         boolean valid = IgnoreListGui.this.selectedIndex >= 0 && IgnoreListGui.this.selectedIndex < this.getSize();
         IgnoreListGui.this.removeButton.enabled = valid;
         IgnoreListGui.this.editButton.enabled = valid;
         IgnoreListGui.this.ignoreButton.enabled = valid;
         IgnoreListGui.this.unblockButton.enabled = valid;
         if (doubleClick && valid) {
            this.outer.openEntry(index);
         }

      }

      @Override
      public boolean isSelected(int index) {
         return index == IgnoreListGui.this.selectedIndex;
      }

      @Override
      public int getSize() {
         return IgnoreListGui.this.players.size();
      }

      /**
       * Draws three text lines per row, at y+1, y+12 and y+22. The first is the display name,
       * falling back to `statusText` plus the 1-based position. The second is the entry name and
       * its formatted timestamp. The third is the mode text.
       */
      @Override
      public void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
         EntrySummary entry = (EntrySummary) IgnoreListGui.this.players.get(index);
         String displayName;
         if (StringUtils.isEmpty(displayName = entry.getDisplayName())) {
            displayName = IgnoreListGui.this.statusText + TextPool.decode("") + (index + 1);
         }

         String details = entry.getName();
         details = details + TextCodec.decode("") + IgnoreListGui.this.dateFormat.format(new Date(entry.getTimestamp()));
         details = details + TextPool.decode("");
         String suffix = "";
         String modeText;
         // Legacy entries show the cached `currentUser` text instead of a game type label.
         if (entry.isLegacy()) {
            modeText = IgnoreListGui.this.currentUser + TextCodec.decode("") + suffix;
         } else {
            modeText = IgnoreListGui.this.gameTypeLabels[entry.getGameType().getId()];
            if (entry.isHardcore()) {
               // Hardcore replaces the game type label instead of adding to it. The cheats text is
               // then appended to whichever label was chosen.
               modeText = ChatColor.EMPHASIS + Translator.translate(TextPool.decode("")) + ChatColor.RESET;
            }

            if (entry.hasCheats()) {
               modeText = modeText + TextCodec.decode("") + Translator.translate(TextPool.decode(""));
            }
         }

         this.outer.drawString(this.outer.fontRenderer, displayName, x + 2, y + 1, 16777215);
         this.outer.drawString(this.outer.fontRenderer, details, x + 2, y + 12, 8421504);
         this.outer.drawString(this.outer.fontRenderer, modeText, x + 2, y + 12 + 10, 8421504);
      }

      @Override
      public void updateLayout() {
         this.outer.drawBackground();
      }

      private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T)thrown;
      }

      @Override
      public int getContentHeight() {
         // This matches the slot height passed to `super`. For example, 5 entries give 180 pixels.
         return IgnoreListGui.this.players.size() * 36;
      }
   }

   /**
    * Static helpers that take the screen as an argument and expose its private state.
    */
   public static String getCurrentUser(IgnoreListGui gui) {
      return gui.currentUser;
   }

   public static DateFormat getDateFormat(IgnoreListGui gui) {
      return gui.dateFormat;
   }

   public static Button getIgnoreButton(IgnoreListGui gui) {
      return gui.ignoreButton;
   }

   public static Button getRemoveButton(IgnoreListGui gui) {
      return gui.removeButton;
   }

   /**
    * Only the field is changed: the buttons' enabled state is not updated, and the index is
    * returned unchanged.
    */
   public static int setSelectedIndex(IgnoreListGui gui, int index) {
      gui.selectedIndex = index;
      return index;
   }

   public static Button getBlockButton(IgnoreListGui gui) {
      return gui.unblockButton;
   }

   public static int getSelectedIndex(IgnoreListGui gui) {
      return gui.selectedIndex;
   }

   public static java.util.List getPlayers(IgnoreListGui gui) {
      return gui.players;
   }

   public static String getStatusText(IgnoreListGui gui) {
      return gui.statusText;
   }

   public static String[] getGameTypeLabels(IgnoreListGui gui) {
      return gui.gameTypeLabels;
   }

   public static Button getEditButton(IgnoreListGui gui) {
      return gui.editButton;
   }
}
