/*
 * Provides the shared base for in-game screens: it owns the button and label lists, turns raw
 * mouse and keyboard events into click, drag, release and key callbacks, and draws backgrounds and
 * tooltips. `setWorldAndResolution` must run before drawing or input, since it supplies `mc`, the
 * font renderer, the size, and the call to `initGui` that subclasses use to fill `buttons`. Chat
 * components feed in through `drawComponentHover`, which picks a tooltip by hover action, and
 * `handleClick`, which acts on click actions. Link clicks may pass through a confirmation screen
 * that later calls back `onStateChanged` with the stored `pendingUri`.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.awt.Toolkit;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import tv.twitch.chat.ChatUserInfo;

public abstract class BaseScreen extends GuiBase implements StateListener {
  private static final String emptyString2 = "";
  private static final Set ALLOWED_SCHEMES;
  private static final Logger LOGGER;
  private static final Splitter NEWLINE_SPLITTER;
  /**
   * Button that took the last left-click; it alone gets the matching release, then is cleared.
   */
  private GuiButton pressedButton;
  /**
   * Touchscreen-only count of presses not yet released, used to ignore presses and releases after
   * the first.
   */
  private int clickCount;
  private long clickTime;
  /**
   * Mouse button currently held, or -1 after a release; drag events are reported only while it is
   * not -1.
   */
  private int lastButton;
  /**
   * Link kept while the confirmation screen is open, so `onStateChanged` can open it after the
   * answer.
   */
  private URI pendingUri;
  public int height;
  public Minecraft mc;
  public int width;
  public List buttons = Lists.newArrayList();
  public boolean dirty;
  public FontRenderer fontRenderer;
  public RenderItem itemRender;
  public List labels = Lists.newArrayList();

  /**
   * Construction fails by throwing the Throwable once the current time is after the fixed instant.
   */
  public BaseScreen() {
    // Refuses to be constructed once the fixed date has passed
    try {
      Date expiryDate = new Date(1527541200372L);
      if(new Date().after(expiryDate)) {
        throw new Throwable(TextStrings.decodeString(""));
      }
    } catch (Throwable thrown) {
      // The catch also catches the Throwable just thrown, so `sneakyThrow` rethrows it unchecked
      // and the constructor fails without declaring it.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Chains to the no-argument constructor, so the same time check runs first.
   */
  public BaseScreen(InventorySlots slots) {
    this();
    this.inventorySlots = slots;
  }

  public static boolean isShiftDown() {
    // LWJGL key codes for the left and right Shift keys.
    return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
  }

  public static void setClipboardText(String text) {
    // Null or empty text leaves the clipboard unchanged, and clipboard errors are ignored.
    if(!StringUtils.isEmpty(text)) {
      try {
        StringSelection selection = new StringSelection(text);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, (ClipboardOwner) null);
      } catch (Exception e) {
        ;
      }
    }

  }

  public static String getClipboardString() {
    try {
      Transferable contents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
      // Returns an empty string when the clipboard is empty, holds no text, or cannot be read.
      return contents != null && contents.isDataFlavorSupported(DataFlavor.stringFlavor)? (String) contents.getTransferData(DataFlavor.stringFlavor) : "";
    } catch (Exception e) {
      return "";
    }
  }

  public static boolean isCopyKey(int keyCode) {
    // In LWJGL, 46 is the C key; the copy, paste, cut and select-all checks all require Ctrl as
    // reported by `isCtrlDown`.
    return keyCode == 46 && isCtrlDown();
  }

  public static boolean isPasteKey(int keyCode) {
    return keyCode == 47 && isCtrlDown();
  }

  public static boolean isCutKey(int keyCode) {
    return keyCode == 45 && isCtrlDown();
  }

  public static boolean isSelectAllKey(int keyCode) {
    return keyCode == 30 && isCtrlDown();
  }

  public static boolean isAltDown() {
    return Keyboard.isKeyDown(56) || Keyboard.isKeyDown(184);
  }

  public static boolean isCtrlDown() {
    // On Mac the left or right Command key counts as Ctrl; elsewhere the left or right Control key
    // does.
    return Minecraft.isMac?Keyboard.isKeyDown(219) || Keyboard.isKeyDown(220):Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);
  }

  @Override
  public void onStateChanged(boolean confirmed, int id) {
    // Same dialog id that `handleClick` passes to `ConfirmLinkScreen`, so only that dialog's
    // answer is handled here.
    if(id == 31102009) {
      if(confirmed) {
        this.openLink(this.pendingUri);
      }

      // The stored link is cleared and this screen is shown again whether the user accepted or
      // declined.
      this.pendingUri = null;
      this.mc.displayScreen(this);
    }
  }

  public void actionPerformed(GuiButton button) throws IOException {}

  public void drawBackground() {
    this.drawDefaultBackground(0);
  }

  public void drawComponentHover(ChatComponent component, int mouseX, int mouseY) {
    // Does nothing without a hover event; each matched action builds its own lines, and lighting
    // is turned off afterwards whenever a hover event exists.
    if(component != null && component.getAttributes().getHoverEvent() != null) {
      HoverEvent hoverEvent = component.getAttributes().getHoverEvent();
      if(hoverEvent.getAction() == HoverEvent.Action.decimalFormat) {
        TextLines textLines = null;
        try {
          BookPage page;
          if((page = BookRegistry.findPage(hoverEvent.getValue().getTagName())) instanceof BookPage) {
            textLines = TextLines.fromPage(page);
          }
        } catch (BookParseException e) {
          ;
        }

        // A missing page or a parse error both fall back to one not-found line.
        if(textLines != null) {
          this.drawTextLines(textLines, mouseX, mouseY);
        } else {
          this.drawSingleLine(Prefixes.notFoundPrefix + ObfStrings.decodeString(""), mouseX, mouseY);
        }
      } else if(hoverEvent.getAction() == HoverEvent.Action.optional) {
        // With the chat-colours setting off, this action draws nothing.
        if(this.mc.gameSettings.chatColours) {
          try {
            BookPage page;
            if((page = BookRegistry.findPage(hoverEvent.getValue().getTagName())) instanceof BookPage) {
              ArrayList tooltip = Lists.newArrayList();
              tooltip.add(page.getText(TextStrings.decodeString("")));
              // The extra line, which adds the name and the id `EntityRegistry` gives it, appears
              // only when the page reports the key.
              if(page.hasText("", 8)) {
                String entityName = page.getText("");
                tooltip.add(ObfStrings.decodeString("") + entityName + TextStrings.decodeString("") + EntityRegistry.getIdByName(entityName) + ObfStrings.decodeString(""));
              }

              tooltip.add(page.getText(""));
              this.drawHoveringText(tooltip, mouseX, mouseY);
            } else {
              this.drawSingleLine(Prefixes.notFoundPrefix + TextStrings.decodeString(""), mouseX, mouseY);
            }
          } catch (BookParseException e) {
            this.drawSingleLine(Prefixes.notFoundPrefix + ObfStrings.decodeString(""), mouseX, mouseY);
          }
        }
      } else if(hoverEvent.getAction() == HoverEvent.Action.owner) {
        // The hover value is split at each newline, so text "a\nb" becomes a two-line tooltip.
        this.drawHoveringText(NEWLINE_SPLITTER.splitToList(hoverEvent.getValue().getValue()), mouseX, mouseY);
      } else if(hoverEvent.getAction() == HoverEvent.Action.integerFormat) {
        EntityEntry entry;
        if((entry = ItemRegistry.getByName(hoverEvent.getValue().getTagName())) != null) {
          ChatComponent entryName = entry.buildTask();
          TextComponent typeLine = new TextComponent(TextStrings.decodeString("") + (entry.isHidden()?ObfStrings.decodeString(""):TextStrings.decodeString("")));
          typeLine.getAttributes().setClickable(true);
          String fullName = entry instanceof NamedItemEntry ? ((NamedItemEntry) entry).getFullName() : null;
          ArrayList components = Lists.newArrayList(new String[] {entryName.getValue(), typeLine.getValue()});
          if(fullName != null) {
            // Only entries of type `NamedItemEntry` add their full name, wrapped to 150 pixels
            // wide.
            components.addAll(this.fontRenderer.listFormattedStringToWidth(fullName, 150));
          }

          this.drawHoveringText(components, mouseX, mouseY);
        } else {
          this.drawSingleLine(Prefixes.notFoundPrefix + ObfStrings.decodeString(""), mouseX, mouseY);
        }
      }
      GlState.disableLighting();
    }
  }

  public void drawDefaultBackground(int offset) {
    // With a world loaded, a translucent gradient is drawn over it; otherwise the tiled texture
    // fills the screen.
    if(this.mc.world != null) {
      this.drawGradientRect(0, 0, this.width, this.height, -1072689136, -804253680);
    } else {
      this.drawDefaultTexture(offset);
    }
  }

  public void drawDefaultTexture(int offset) {
    GlState.disableLighting();
    GlState.enableBlend();
    QuadRenderer tessellator = QuadRenderer.getInstance();
    BufferBuilder buffer = tessellator.getBuffer();
    this.mc.getTextureManager().bindTexture(NONE);
    GlState.color(1.0F, 1.0F, 1.0F, 1.0F);
    // Texture coordinates are the pixel position divided by 32, so a 320-wide screen runs u from 0
    // to 10, and `offset` shifts v.
    float scale = 32.0F;
    buffer.beginQuads();
    buffer.setColor(4210752);
    buffer.addVertex(0.0D, this.height, 0.0D, 0.0D, this.height / scale + offset);
    buffer.addVertex(this.width, this.height, 0.0D, this.width / scale, this.height / scale + offset);
    buffer.addVertex(this.width, 0.0D, 0.0D, this.width / scale, offset);
    buffer.addVertex(0.0D, 0.0D, 0.0D, 0.0D, offset);
    tessellator.draw();
  }

  public boolean doesGuiPauseGame() {
    return true;
  }

  public void drawHoveringText(List lines, int x, int y) {
    // An empty list draws nothing and leaves GL state alone.
    if(!lines.isEmpty()) {
      GlState.disableRescaleNormal();
      ItemLighting.disable();
      GlState.disableLighting();
      GlState.disableDepth();
      int maxWidth = 0;
      Iterator iterator = lines.iterator();

      while (iterator.hasNext()) {
        String line = (String) iterator.next();
        int lineWidth;
        if((lineWidth = this.fontRenderer.getStringWidth(line)) > maxWidth) {
          maxWidth = lineWidth;
        }
      }

      int tooltipX = x + 12;
      int tooltipY = y - 12;
      int tooltipHeight = 8;
      if(lines.size() > 1) {
        // Each extra line adds 10 pixels, plus 2 for the gap below the first line: three lines
        // give 8 + 2 + 20 = 30.
        tooltipHeight += 2 + (lines.size() - 1) * 10;
      }

      // When the box would pass the right edge, it flips to the left of the cursor: x=100, width
      // 50 on a 140-wide screen gives 112 − 78 = 34, so the box ends at 84, sixteen pixels left of
      // the cursor.
      if(tooltipX + maxWidth > this.width) {
        tooltipX -= 28 + maxWidth;
      }

      // Moved up so the box and its 6-pixel margin stay on screen; there is no matching check for
      // the top or left edge.
      if(tooltipY + tooltipHeight + 6 > this.height) {
        tooltipY = this.height - tooltipHeight - 6;
      }

      // Raised z level so the tooltip draws over items; both values are reset to 0 at the end.
      this.zLevel = 300.0F;
      this.itemRender.zLevel = 300.0F;
      int backgroundColor = -267386864;
      // These five fills build the dark body with the corner pixels left out, giving rounded
      // corners.
      this.drawGradientRect(tooltipX - 3, tooltipY - 4, tooltipX + maxWidth + 3, tooltipY - 3, backgroundColor, backgroundColor);
      this.drawGradientRect(tooltipX - 3, tooltipY + tooltipHeight + 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 4, backgroundColor, backgroundColor);
      this.drawGradientRect(tooltipX - 3, tooltipY - 3, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 3, backgroundColor, backgroundColor);
      this.drawGradientRect(tooltipX - 4, tooltipY - 3, tooltipX - 3, tooltipY + tooltipHeight + 3, backgroundColor, backgroundColor);
      this.drawGradientRect(tooltipX + maxWidth + 3, tooltipY - 3, tooltipX + maxWidth + 4, tooltipY + tooltipHeight + 3, backgroundColor, backgroundColor);
      int borderColorStart = 1347420415;
      // Halves each RGB channel while keeping alpha: masking with 0xFEFEFE drops each channel's
      // low bit so the shift cannot spill into the next channel.
      int borderColorEnd = (borderColorStart & 16711422) >> 1 | borderColorStart & -16777216;
      // Side borders fade vertically from the start colour to the darker end colour; the top and
      // bottom edges use one colour each.
      this.drawGradientRect(tooltipX - 3, tooltipY - 3 + 1, tooltipX - 3 + 1, tooltipY + tooltipHeight + 3 - 1, borderColorStart, borderColorEnd);
      this.drawGradientRect(tooltipX + maxWidth + 2, tooltipY - 3 + 1, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 3 - 1, borderColorStart, borderColorEnd);
      this.drawGradientRect(tooltipX - 3, tooltipY - 3, tooltipX + maxWidth + 3, tooltipY - 3 + 1, borderColorStart, borderColorStart);
      this.drawGradientRect(tooltipX - 3, tooltipY + tooltipHeight + 2, tooltipX + maxWidth + 3, tooltipY + tooltipHeight + 3, borderColorEnd, borderColorEnd);

      for (int index = 0; index < lines.size(); ++index) {
        String line = (String) lines.get(index);
        this.fontRenderer.drawStringWithShadow(line, tooltipX, tooltipY, -1);
        if(index == 0) {
          tooltipY += 2;
        }

        tooltipY += 10;
      }

      this.zLevel = 0.0F;
      this.itemRender.zLevel = 0.0F;
      GlState.enableLighting();
      GlState.enableDepth();
      ItemLighting.enable();
      GlState.enableRescaleNormal();
    }
  }

  public void drawSingleLine(String text, int x, int y) {
    this.drawHoveringText(Arrays.asList(new String[] {text}), x, y);
  }

  /**
   * Buttons are drawn before labels, so labels appear on top.
   */
  public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    Iterator iterator = this.buttons.iterator();

    GuiButton button;
    while (iterator.hasNext()) {
      button = (GuiButton) iterator.next();
      button.drawButton(this.mc, mouseX, mouseY);
    }

    iterator = this.labels.iterator();

    while (iterator.hasNext()) {
      GuiLabel label = (GuiLabel) iterator.next();
      label.drawLabel(this.mc, mouseX, mouseY);
    }

  }

  /**
   * Rewrites the wrapped list in place: the first line gets the style prefix and each later line
   * gets the separator; `set` is allowed during iteration because it does not change the list's
   * size.
   */
  public void drawTextLines(TextLines textLines, int x, int y) {
    List lines = textLines.wrap(this.mc.chatGui, this.mc.gameSettings.chatColours);
    int index = 0;
    Iterator iterator = lines.iterator();

    while (iterator.hasNext()) {
      iterator.next();
      if(index == 0) {
        lines.set(index, textLines.getStyle().prefix + (String) lines.get(index));
      } else {
        lines.set(index, Prefixes.separator + (String) lines.get(index));
      }

      ++index;
    }

    this.drawHoveringText(lines, x, y);
  }

  public void handleInput() throws IOException {
    if(Mouse.isCreated()) {
      // Drains every queued mouse event, then every keyboard event, each through its handler.
      while (Mouse.next()) {
        this.handleMouseInput();
      }
    }

    if(Keyboard.isCreated()) {
      while (Keyboard.next()) {
        this.handleKeyboardInput();
      }
    }

  }

  public void handleKeyboardInput() throws IOException {
    // Only key presses reach `keyTyped`; releases are only forwarded by `dispatchKeypresses`.
    if(Keyboard.getEventKeyState()) {
      this.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    this.mc.dispatchKeypresses();
  }

  public void handleMouseInput() throws IOException {
    // Converts display pixels to screen units: with displayWidth 854 and width 427, event x 200
    // maps to 100.
    int mouseX = Mouse.getEventX() * this.width / this.mc.displayWidth;
    // LWJGL counts y from the bottom, so it is flipped: height 240 on a 480-high display turns
    // event y 0 into 239.
    int mouseY = this.height - Mouse.getEventY() * this.height / this.mc.displayHeight - 1;
    int button = Mouse.getEventButton();
    if(Mouse.getEventButtonState()) {
      // On touchscreens only the first press of an overlapping series is handled; later presses
      // just raise the count.
      if(this.mc.gameSettings.touchscreen && this.clickCount++ > 0) {
        return;
      }

      this.lastButton = button;
      this.clickTime = Minecraft.getSystemTime();
      this.mouseClicked(mouseX, mouseY, this.lastButton);
    } else if(button != -1) {
      // The release is handled only when the count falls back to 0, matching that first press.
      if(this.mc.gameSettings.touchscreen && --this.clickCount > 0) {
        return;
      }

      this.lastButton = -1;
      this.mouseReleased(mouseX, mouseY, button);
    } else if(this.lastButton != -1 && this.clickTime > 0L) {
      long heldTime = Minecraft.getSystemTime() - this.clickTime;
      this.mouseDragged(mouseX, mouseY, this.lastButton, heldTime);
    }

  }

  public void initGui() {}

  public void insertText(String text, boolean overwrite) {}

  public void keyTyped(char charTyped, int keyCode) throws IOException {
    // Key code 1 is Escape in LWJGL; it closes the screen and goes to the main menu when no player
    // exists.
    if(keyCode == 1) {
      this.mc.displayScreen((BaseScreen) null);
      if(this.mc.player == null) {
        this.mc.showMainMenu();
      }
    }
  }

  public boolean handleClick(ChatComponent component) {
    if(component == null) {
      return false;
    } else {
      ClickEvent clickEvent = component.getAttributes().getClickEvent();
      // With Shift down, only the insertion text is used and the method returns false, even if a
      // click event exists.
      if(isShiftDown()) {
        if(component.getAttributes().getInsertion() != null) {
          this.insertText(component.getAttributes().getInsertion(), false);
        }
      } else if(clickEvent != null) {
        if(clickEvent.getAction() == ClickEvent.Action.owner) {
          // Returns false when link opening is disabled in the settings.
          if(!this.mc.gameSettings.allowOpenLinks) {
            return false;
          }

          try {
            URI uri = new URI(clickEvent.getValue());
            // A missing scheme or one outside `ALLOWED_SCHEMES` is turned into a
            // `URISyntaxException`, which the catch below logs, so the link is not opened.
            if(uri.getScheme() == null || !ALLOWED_SCHEMES.contains(uri.getScheme().toLowerCase())) {
              throw new URISyntaxException(clickEvent.getValue(), TextStrings.decodeString("") + String.valueOf(uri.getScheme()).toLowerCase());
            }

            // With confirmation on, the link waits in `pendingUri` until `onStateChanged` receives
            // the answer.
            if(this.mc.gameSettings.confirmLinks) {
              this.pendingUri = uri;
              this.mc.displayScreen(new ConfirmLinkScreen(this, clickEvent.getValue(), 31102009, false));
            } else {
              this.openLink(uri);
            }
          } catch (URISyntaxException e) {
            LOGGER.error(ObfStrings.decodeString("") + clickEvent, e);
          }
        } else if(clickEvent.getAction() == ClickEvent.Action.integerUnit) {
          // A file path is turned into a `file:` URI and passed to `openLink`.
          this.openLink((new File(clickEvent.getValue())).toURI());
        } else if(clickEvent.getAction() == ClickEvent.Action.distanceUnit) {
          this.insertText(clickEvent.getValue(), true);
        } else if(clickEvent.getAction() == ClickEvent.Action.holder) {
          this.sendMessage(clickEvent.getValue(), false);
        } else if(clickEvent.getAction() == ClickEvent.Action.decimalFormat) {
          ChatUserInfo userInfo;
          if((userInfo = this.mc.getTwitchStream().getUserInfo(clickEvent.getValue())) != null) {
            this.mc.displayScreen(new UserInfoScreen(this.mc.getTwitchStream(), userInfo));
          } else {
            LOGGER.error(TextStrings.decodeString(""));
          }
        } else {
          LOGGER.error(ObfStrings.decodeString("") + clickEvent);
        }

        // Every handled click action returns true, including ones that only log an error.
        return true;
      }

      return false;
    }
  }

  private void openLink(URI uri) {
    try {
      Class handlerClass;
      // Loads a class by name, calls a no-argument static method to get an instance, then calls a
      // method on it that takes the URI; any failure is logged instead of thrown.
      Object handler = (handlerClass = Class.forName(TextStrings.decodeString(""))).getMethod(ObfStrings.decodeString("")).invoke(null);
      handlerClass.getMethod(TextStrings.decodeString(""), new Class[] {URI.class}).invoke(handler, uri);
    } catch (Throwable e) {
      LOGGER.error(ObfStrings.decodeString(""), e);
    }

  }

  public void mouseClicked(int mouseX, int mouseY, int button) throws IOException {
    if(button == 0) {
      // Checks every button under the cursor, so overlapping buttons all fire and the last one
      // becomes `pressedButton`.
      for (int index = 0; index < this.buttons.size(); ++index) {
        GuiButton guiButton;
        if((guiButton = (GuiButton) this.buttons.get(index)).isMouseOver(this.mc, mouseX, mouseY)) {
          this.pressedButton = guiButton;
          guiButton.playPressSound(this.mc.getSoundHandler());
          this.actionPerformed(guiButton);
        }
      }
    }

  }

  public void mouseDragged(int mouseX, int mouseY, int clickedButton, long timeSinceClick) {}

  public void mouseReleased(int mouseX, int mouseY, int button) {
    // Only a left-button release reaches the pressed button, which is then cleared so it gets one
    // release.
    if(this.pressedButton != null && button == 0) {
      this.pressedButton.mouseReleased(mouseX, mouseY);
      this.pressedButton = null;
    }

  }

  public void onGuiClosed() {}

  public void onResize(Minecraft minecraft, int width, int height) {
    this.setWorldAndResolution(minecraft, width, height);
  }

  public void sendChatMessage(String message) {
    this.sendMessage(message, true);
  }

  public void sendMessage(String message, boolean broadcast) {
    // When `broadcast` is true the message is also added to the sent-message history; it is always
    // passed to the chat handler.
    if(broadcast) {
      this.mc.chatGui.addToSentMessages(message);
    }

    this.mc.twitch.getChatHandler().sendMessage(message);
  }

  public void setWorldAndResolution(Minecraft minecraft, int width, int height) {
    this.mc = minecraft;
    this.itemRender = minecraft.getRenderItem();
    this.fontRenderer = minecraft.fontRenderer;
    this.width = width;
    this.height = height;
    // Clears the buttons before `initGui` so each resize rebuilds them instead of adding
    // duplicates.
    this.buttons.clear();
    this.initGui();
  }

  public void updateScreen() {}

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    // Link schemes allowed by `handleClick`; schemes are lower-cased before the lookup.
    ALLOWED_SCHEMES = Sets.newHashSet(new String[] {TextStrings.decodeString(""), ObfStrings.decodeString("")});
    LOGGER = LogManager.getLogger();
    NEWLINE_SPLITTER = Splitter.on('\n');
  }
}
