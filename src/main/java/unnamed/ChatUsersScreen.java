/*
 * Builds a settings screen that lays out one button per visible ShaderOption returned by
 * Shaders.findEntries for the screen's key, plus two bottom buttons with ids 200 and 201. Clicking
 * an enabled entry either opens a nested ChatUsersScreen for a submenu entry or resets the entry,
 * right-clicking an entry with a value activates it, and 201 activates every current entry; each
 * change sets changed and recomputes all labels. Button 200 saves and flushes through Shaders only
 * when changed is set, then returns to the parent screen. drawScreen tracks a resting mouse
 * position and time so drawHoverText can show wrapped option details after a pause.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import lombok.SneakyThrows;

public class ChatUsersScreen extends Screen {
   public static final String BLANK = "";
   public static final String NO_TEXT = "";
   public static final String EMPTY_STRING = "";
   /**
    * Set by every reset or activate; read only by button 200 to decide whether to save and flush.
    */
   private boolean changed = false;
   private Game game;
   /**
    * Parent screen that button 200 shows again when leaving.
    */
   private Screen rightLeg;
   /**
    * FACING and lastMouseY hold where the mouse last came to rest; armPose holds when it got
    * there, in milliseconds.
    */
   private int FACING = 0;
   private int lastMouseY = 0;
   private long armPose = 0L;
   public String title = "";
   /**
    * Shown as the heading instead of title when non-null, which happens only when a key was given.
    */
   private String reasonText = null;
   /**
    * Key of the option group this screen lists; passed to Shaders.findEntries in initGui.
    */
   private String EMPTY = null;

   /**
    * SneakyThrows lets the Throwable from the date check leave the constructor without a throws
    * clause.
    */
   @SneakyThrows
   public ChatUsersScreen(Screen parent, Game game) {
      this.rightLeg = parent;
      this.game = game;

      // The screen refuses to open after a fixed date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
         throw new Throwable(StringVault.xorTransform(""));
      }
   }

   @SneakyThrows
   public ChatUsersScreen(Screen parent, Game game, String key) {
      // Runs the two-argument constructor first, so its date check also applies here.
      this(parent, game);

      this.EMPTY = key;
      if (key != null) {
         this.reasonText = Shaders.describe(StringVault.xorTransform("") + key, key);
      }

      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
         throw new Throwable(StringPool.xorTransform(""));
      }
   }

   @Override
   public void initGui() {
      this.title = I18n.translate(StringPool.xorTransform(""));
      int x = 100;
      int y = 0;
      int vpad = 30;
      int vgap = 20;
      int width = 120;
      int height = 20;
      EntryButton b = null;
      int wid = this.broadcaster - 10 - 120;
      int columns = 2;
      // Entry buttons get ids 100 plus their index, which keeps them apart from the bottom buttons
      // 200 and 201.
      ShaderOption[] localEntries = Shaders.findEntries(this.EMPTY);
      if (localEntries != null) {
         // Up to 18 entries use two columns; beyond that each nine entries add a column, e.g. 27
         // entries give 27 / 9 + 1 = 4 columns.
         if (localEntries.length > 18) {
            columns = localEntries.length / 9 + 1;
         }

         for (int index = 0; index < localEntries.length; ++index) {
            ShaderOption entry = localEntries[index];
            if (entry != null && entry.isVisible()) {
               // Row and column come from the raw index, so a hidden entry still takes its grid
               // cell and leaves a gap.
               int column = index % columns;
               int row = index / columns;
               int cellWidth = Math.min(this.broadcaster / columns, 200);
               // Centres the grid: with broadcaster 480 and 2 columns, cellWidth is 200, the
               // margin is (480 - 400) / 2 = 40, and column 1 starts at 200 + 5 + 40 = 245.
               int xPos = column * cellWidth + 5 + (this.broadcaster - cellWidth * columns) / 2;
               int yPos = vpad + row * vgap;
               int buttonWidth = cellWidth - 10;
               String label = this.fitLabel(entry, buttonWidth);
               b = new EntryButton(x + index, xPos, yPos, buttonWidth, height, entry, label);
               // Buttons whose entry reports an untranslated description are drawn but ignore
               // clicks, since actionPerformed acts only on enabled buttons.
               b.enabled = entry.isDescriptionTranslated();
               this.EMPTY_TEXT.add(b);
            }
         }
      }

      this.EMPTY_TEXT.add(new Widget(x + 101, this.broadcaster / 2 - width - 20, this.authFailureReason / 6 + 168 + 11, width, height, I18n.translate(StringVault.xorTransform(""))));
      this.EMPTY_TEXT.add(new Widget(x + 100, this.broadcaster / 2 + 20, this.authFailureReason / 6 + 168 + 11, width, height, I18n.translate(StringPool.xorTransform(""))));
   }

   @Override
   public void actionPerformed(Widget button) {
      if (button.enabled) {
         if (button.id < 200 && button instanceof EntryButton) {
            EntryButton entryButton = (EntryButton)button;
            ShaderOption entry = entryButton.getEntry();
            // A submenu entry opens a child screen for its key, with this screen as parent, and
            // changes nothing here.
            if (entry instanceof ShaderOptionScreen) {
               String command = entry.getKey();
               ChatUsersScreen screen = new ChatUsersScreen(this, this.game, command);
               this.mc.displayScreen(screen);
               return;
            }

            entry.reset();
            this.refreshLabels();
            this.changed = true;
         }

         if (button.id == 201) {
            // The changed flag is set only if the sorted list has at least one entry.
            ShaderOption[] all = Shaders.sortEntries(Shaders.currentEntries());

            for (ShaderOption entry : all) {
               entry.activate();
               this.changed = true;
            }

            this.refreshLabels();
         }

         if (button.id == 200) {
            if (this.changed) {
               Shaders.save();
               Shaders.flush();
            }

            this.mc.displayScreen(this.rightLeg);
         }

      }
   }

   private void refreshLabels() {
      // Header entries are refreshed before their label is rebuilt so the label reflects the new
      // state.
      for (Widget button : (List<Widget>) this.EMPTY_TEXT) {
         if (button instanceof EntryButton) {
            EntryButton entryButton = (EntryButton)button;
            ShaderOption entry = entryButton.getEntry();
            if (entry instanceof HeaderEntry) {
               HeaderEntry header = (HeaderEntry)entry;
               header.refresh();
            }

            String label = this.fitLabel(entry, entryButton.getWidth());
            entryButton.displayString = label;
         }
      }

   }

   // Shortens the entry name until it and its value fit into the button
   private String fitLabel(ShaderOption entry, int buttonWidth) {
      String label = entry.getDisplayName();
      if (entry instanceof ShaderOptionScreen) {
         // Submenu labels get a fixed suffix and are never shortened.
         return label + StringVault.xorTransform("");
      } else {
         String value = "";
         TextRenderer renderer = TextUtil.getGame().fontRenderer;
         // Reserves room for a value part measured from a fixed prefix plus the default locale,
         // plus 5 pixels of padding.
         int maxLabelWidth = 5 + renderer.getStringWidth(StringPool.xorTransform("") + TextLabels.getDefaultLocale());

         // Drops one trailing character per pass; stops at the empty string even if the reserve
         // alone exceeds the button width.
         for (; renderer.getStringWidth(label) + maxLabelWidth >= buttonWidth && label.length() > 0; label = label.substring(0, label.length() - 1)) {
            ;
         }

         if (entry.hasValue()) {
            value = entry.formatValue(entry.getValue());
         }

         String leftValue = entry.formatKey(entry.getValue());
         return label + StringVault.xorTransform("") + value + leftValue;
      }
   }

   @Override
   public void mouseClicked(int x, int y, int button) throws IOException {
      // The superclass handles the normal click first; only the right button (1) is handled below.
      super.mouseClicked(x, y, button);
      if (button == 1) {
         Widget b = this.widgetAt(x, y);
         if (b instanceof EntryButton) {
            EntryButton entryButton = (EntryButton)b;
            ShaderOption entry = entryButton.getEntry();
            if (entry.hasValue()) {
               entryButton.playPressSound(this.mc.getSoundHandler());
               entry.activate();
               this.changed = true;
               this.refreshLabels();
            }

         }
      }
   }

   /**
    * Returns the first widget in list order whose box contains the point, with right and bottom
    * edges excluded, or null when none does.
    */
   private Widget widgetAt(int x, int y) {
      for (int index = 0; index < this.EMPTY_TEXT.size(); ++index) {
         Widget button = (Widget)this.EMPTY_TEXT.get(index);
         Widget b = button;
         int w = Layout.widthOf(button);
         int h = Layout.heightOf(button);
         if (x >= b.x && y >= b.y && x < b.x + w && y < b.y + h) {
            return b;
         }
      }

      return null;
   }

   @Override
   public void drawScreen(int mouseX, int mouseY, float partialTicks) {
      this.drawBackground();
      if (this.reasonText != null) {
         this.drawCenteredString(this.chatUsers, this.reasonText, this.broadcaster / 2, 15, 16777215);
      } else {
         this.drawCenteredString(this.chatUsers, this.title, this.broadcaster / 2, 15, 16777215);
      }

      super.drawScreen(mouseX, mouseY, partialTicks);
      // The tooltip shows only while the mouse stays close to where it rested
      if (Math.abs(mouseX - this.FACING) <= 5 && Math.abs(mouseY - this.lastMouseY) <= 5) {
         this.drawHoverText(mouseX, mouseY, this.EMPTY_TEXT);
      } else {
         this.FACING = mouseX;
         this.lastMouseY = mouseY;
         this.armPose = System.currentTimeMillis();
      }

   }

   private void drawHoverText(int mouseX, int mouseY, List lst) {
      // Nothing is drawn until the mouse has rested 700 ms.
      if (System.currentTimeMillis() >= this.armPose + 700L) {
         int minx = this.broadcaster / 2 - 150;
         int miny = this.authFailureReason / 6 - 7;
         // The 300-pixel-wide, 94-pixel-high box moves down 105 pixels when the pointer is in its
         // upper area, e.g. authFailureReason 240 gives miny 33, and a pointer at y 100 (not above
         // 131) moves the box to 138.
         if (mouseY <= miny + 98) {
            miny += 105;
         }

         int maxx = minx + 150 + 150;
         int maxy = miny + 84 + 10;
         Widget hover = this.widgetAt(mouseX, mouseY);
         if (hover instanceof EntryButton) {
            EntryButton entryButton = (EntryButton)hover;
            ShaderOption entry = entryButton.getEntry();
            String[] desc = this.buildTooltipLines(entry, maxx - minx);
            // Header entries yield null, so no box is drawn for them.
            if (desc == null) {
               return;
            }

            this.drawGradientRect(minx, miny, maxx, maxy, -536870912, -536870912);

            for (int index = 0; index < desc.length; ++index) {
               String line = desc[index];
               int color = 14540253;
               // Lines with a particular ending are drawn in the second colour.
               if (line.endsWith(StringPool.xorTransform(""))) {
                  color = 16719904;
               }

               this.chatUsers.drawString(line, minx + 5, miny + 5 + index * 11, color);
            }
         }

      }
   }

   private String[] buildTooltipLines(ShaderOption entry, int maxWidth) {
      // Lines go in the order name, description, key line, argument line, description-key line,
      // and are then wrapped to maxWidth.
      if (entry instanceof HeaderEntry) {
         return null;
      } else {
         String displayName = entry.getDisplayName();
         String fullDisplayName = TextUtil.normalize(entry.getFullDisplayName()).trim();
         String[] descriptionLines = this.splitLines(fullDisplayName);
         String keyLine = null;
         // The key is shown only when it differs from the display name.
         if (!displayName.equals(entry.getKey())) {
            keyLine = TextLabels.resolve(StringVault.xorTransform("")) + StringPool.xorTransform("") + entry.getKey();
         }

         String argLine = null;
         if (entry.getArgs() != null) {
            argLine = TextLabels.resolve(StringVault.xorTransform("")) + StringPool.xorTransform("") + TextUtil.join(entry.getArgs());
         }

         String descLine = null;
         if (entry.getDescriptionKey() != null) {
            // An untranslated description key is replaced by a resolved fixed label.
            String key = entry.isDescriptionTranslated() ? entry.formatKey(entry.getDescriptionKey()) : TextLabels.resolve(StringVault.xorTransform(""));
            descLine = TextLabels.getBaseFolder() + StringPool.xorTransform("") + key;
         }

         ArrayList lines = new ArrayList();
         lines.add(displayName);
         lines.addAll(Arrays.asList(descriptionLines));
         if (keyLine != null) {
            lines.add(keyLine);
         }

         if (argLine != null) {
            lines.add(argLine);
         }

         if (descLine != null) {
            lines.add(descLine);
         }

         return this.wrapLines(maxWidth, lines);
      }
   }

   private String[] splitLines(String lines) {
      // An empty description gives no lines rather than one blank line.
      if (lines.length() <= 0) {
         return new String[0];
      } else {
         lines = TextHelper.removePrefix(lines, StringPool.xorTransform(""));
         // String.split treats its argument as a regular expression.
         String[] parts = lines.split(StringVault.xorTransform(""));

         for (int index = 0; index < parts.length; ++index) {
            // Each part is trimmed, given a fixed prefix and stripped of a fixed suffix.
            parts[index] = StringPool.xorTransform("") + parts[index].trim();
            parts[index] = TextHelper.removeSuffix(parts[index], StringVault.xorTransform(""));
         }

         return parts;
      }
   }

   private String[] wrapLines(int maxWidth, List<String> lines) {
      TextRenderer renderer = TextUtil.getGame().fontRenderer;
      ArrayList result = new ArrayList();

      for (String line : lines) {
         // Null and empty lines are skipped; each other line may become several lines after
         // wrapping to maxWidth.
         if (line != null && line.length() > 0) {
            Iterator it = renderer.wrapFormattedStringToWidth(line, maxWidth).iterator();

            while (it.hasNext()) {
               String wrap = (String)it.next();
               result.add(wrap);
            }
         }
      }

      return (String[])((String[])result.toArray(new String[result.size()]));
   }
}
