/*
 * Runs the chat input screen: a one-line text field at the bottom of the window that sends its
 * trimmed text as chat, steps through sent messages, scrolls the chat log and completes the word
 * at the cursor. Completion spans several calls. cycleSuggestions asks the server through
 * requestCompletions, and setCompletions accepts the reply only while suggestionsPending is still
 * set. It then either inserts the common prefix or calls cycleSuggestions again to step through
 * the list. Every key press clears the pending flag, so late replies are dropped.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class ChatEntryScreen extends Screen {
    private static final String EMPTY_TEXT = "";
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Holds the unsent draft while history is browsed; it is restored when navigation returns to
     * the fresh line.
     */
    private String savedInput = "";
    public TextInputField inputField;
    private String initialText = "";
    private boolean completing;
    private int suggestionIndex;
    private List<String> suggestions = Lists.newArrayList();
    /**
     * Equal to the sent-message count means the fresh line being typed; initGui resets it to that
     * value.
     */
    private int historyIndex = -1;
    /**
     * Set when a completion request is sent and cleared by every key press; setCompletions ignores
     * replies while it is false.
     */
    private boolean suggestionsPending;

    /**
     * Sends the text before the cursor, with the targeted block position or null, as a completion
     * request; empty text sends nothing and leaves the pending flag unchanged.
     */
    private void requestCompletions(String text, String lastWord) {
        if (text.length() >= 1) {
            BlockPos pos = null;
            if (ChatEntryScreen.mc.objectMouseOver != null && ChatEntryScreen.mc.objectMouseOver.typeOfHit == MovingObjectPosition.MovingObjectType.BLOCK) {
                pos = ChatEntryScreen.mc.objectMouseOver.getBlockPos();
            }
            ChatEntryScreen.mc.player.connection.sendPacket(new TabCompletePacket(text, pos));
            this.suggestionsPending = true;
        }
    }

    public void setCompletions(String completions[]) {
        if (this.suggestionsPending) {
            this.completing = false;
            this.suggestions.clear();
            for (String completion : completions) {
                // Empty entries are dropped from the list, but the common prefix below is taken
                // over the raw array.
                if (completion.length() <= 0) continue;
                this.suggestions.add(completion);
            }
            String currentWord = this.inputField.getText().substring(this.inputField.getNthWordFromCursor(-1, this.inputField.getCursorPosition(), false));
            String commonPrefix = StringUtils.getCommonPrefix(completions);
            // Example: replies teleport and tell give the prefix te, so a typed t becomes te and
            // no cycling starts; if the word already equals the prefix ignoring case, cycling
            // starts from the first suggestion instead.
            if (commonPrefix.length() > 0 && !currentWord.equalsIgnoreCase(commonPrefix)) {
                // The count is the word start minus the cursor, so the current word is removed
                // back to its start before the prefix goes in.
                this.inputField.deleteFromCursor(this.inputField.getNthWordFromCursor(-1, this.inputField.getCursorPosition(), false) - this.inputField.getCursorPosition());
                this.inputField.replaceText(commonPrefix);
            } else if (this.suggestions.size() > 0) {
                this.completing = true;
                this.cycleSuggestions();
            }
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        // A left click on a chat component that handleChatClick accepts is consumed here and never
        // reaches the field or the superclass.
        if (mouseButton == 0) {
            IChatComponent iChatComponent = ChatEntryScreen.mc.ingameGUI.getChatGUI().getChatComponent(Mouse.getX(), Mouse.getY());
            if (this.handleChatClick(iChatComponent)) {
                return;
            }
        }
        this.inputField.mouseClicked(mouseX, mouseY, mouseButton);
        super.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        // Starting at the message count puts history on the fresh line, so the first backward step
        // shows the newest sent message.
        this.historyIndex = ChatEntryScreen.mc.ingameGUI.getChatGUI().getSentMessages().size();
        this.inputField = new TextInputField(0, this.fontRendererObj, 4, this.height - 12, this.width - 4, 12);
        this.inputField.setMaxStringLength(100);
        this.inputField.setEnableBackgroundDrawing(false);
        this.inputField.setFocused(true);
        this.inputField.setText(this.initialText);
        this.inputField.setCanLoseFocus(false);
    }

    public void navigateHistory(int offset) {
        int index = this.historyIndex + offset;
        int size = ChatEntryScreen.mc.ingameGUI.getChatGUI().getSentMessages().size();
        // Clamping to the range 0 to size makes steps past either end no-ops. Example with three
        // messages: from 3, an offset of -1 gives 2, saves the draft and shows message 2; +1 then
        // returns to 3 and restores the draft.
        index = MathHelper.clampInt(index, 0, size);
        if (index != this.historyIndex) {
            if (index == size) {
                this.historyIndex = size;
                this.inputField.setText(this.savedInput);
            } else {
                // The draft is saved only when leaving the fresh line, so moving between old
                // messages keeps it.
                if (this.historyIndex == size) {
                    this.savedInput = this.inputField.getText();
                }
                this.inputField.setText((String)ChatEntryScreen.mc.ingameGUI.getChatGUI().getSentMessages().get(index));
                this.historyIndex = index;
            }
        }
    }

    @Override
    public void handleMouseInput() throws IOException {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0) {
            // The delta is cut to its sign, so one wheel event scrolls seven lines, or one line
            // while shift is held.
            if (wheel > 1) {
                wheel = 1;
            }
            if (wheel < -1) {
                wheel = -1;
            }
            if (!ChatEntryScreen.isShiftKeyDown()) {
                wheel *= 7;
            }
            ChatEntryScreen.mc.ingameGUI.getChatGUI().scroll(wheel);
        }
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
        ChatEntryScreen.mc.ingameGUI.getChatGUI().resetScroll();
    }

    @Override
    public void setSuggestion(String text, boolean complete) {
        if (complete) {
            this.inputField.setText(text);
        } else {
            this.inputField.replaceText(text);
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) throws IOException {
        // Clearing here makes setCompletions ignore any reply that arrives after further typing.
        this.suggestionsPending = false;
        if (keyCode == 15) {
            this.cycleSuggestions();
        } else {
            // Any other key ends the current cycle, so the next cycle sends a fresh request.
            this.completing = false;
        }
        if (keyCode == 1) {
            ChatEntryScreen.mc.displayGuiScreen((Screen) null);
            return;
        }
        if (keyCode == 28 || keyCode == 156) {
            String message = this.inputField.getText().trim();
            // Whitespace-only input is not sent, but the screen still closes.
            if (message.length() > 0) {
                this.sendChatMessage(message);
            }
            ChatEntryScreen.mc.displayGuiScreen((Screen) null);
            return;
        }
        if (keyCode == 200) {
            this.navigateHistory(-1);
            return;
        }
        if (keyCode == 208) {
            this.navigateHistory(1);
            return;
        }
        if (keyCode == 201) {
            // Paging moves by the chat's line count minus one, up here and down below.
            ChatEntryScreen.mc.ingameGUI.getChatGUI().scroll(ChatEntryScreen.mc.ingameGUI.getChatGUI().getLineCount() - 1);
            return;
        }
        if (keyCode == 209) {
            ChatEntryScreen.mc.ingameGUI.getChatGUI().scroll(-ChatEntryScreen.mc.ingameGUI.getChatGUI().getLineCount() + 1);
            return;
        }
        this.inputField.textboxKeyTyped(typedChar, keyCode);
    }

    @Override
    public boolean doesGuiPauseGame() {
        return false;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        ChatEntryScreen.drawRect(2.0, this.height - 14, this.width - 2, this.height - 2, Integer.MIN_VALUE);
        this.inputField.drawTextBox();
        IChatComponent iChatComponent = ChatEntryScreen.mc.ingameGUI.getChatGUI().getChatComponent(Mouse.getX(), Mouse.getY());
        if (iChatComponent != null && iChatComponent.getChatStyle().getChatHoverEvent() != null) {
            this.drawComponentHover(iChatComponent, mouseX, mouseY);
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    @Override
    public void updateScreen() {
        this.inputField.updateCursorCounter();
    }

    public void cycleSuggestions() {
        if (this.completing) {
            // Inside a running cycle the last inserted suggestion is removed and the index wraps.
            // With three suggestions, successive calls insert entries 0, 1 and 2, then the next
            // call wraps to 0.
            this.inputField.deleteFromCursor(this.inputField.getNthWordFromCursor(-1, this.inputField.getCursorPosition(), false) - this.inputField.getCursorPosition());
            if (this.suggestionIndex >= this.suggestions.size()) {
                this.suggestionIndex = 0;
            }
        } else {
            int wordStart = this.inputField.getNthWordFromCursor(-1, this.inputField.getCursorPosition(), false);
            this.suggestions.clear();
            this.suggestionIndex = 0;
            String lastWord = this.inputField.getText().substring(wordStart).toLowerCase();
            String textBeforeCursor = this.inputField.getText().substring(0, this.inputField.getCursorPosition());
            // requestCompletions only sends the request, so the list cleared above is still empty
            // and the method returns here; the reply re-enters through setCompletions.
            this.requestCompletions(textBeforeCursor, lastWord);
            if (this.suggestions.isEmpty()) {
                return;
            }
            this.completing = true;
            this.inputField.deleteFromCursor(wordStart - this.inputField.getCursorPosition());
        }
        // With more than one suggestion the whole list is printed to chat, joined by a separator,
        // so the alternatives are visible while cycling.
        if (this.suggestions.size() > 1) {
            StringBuilder builder = new StringBuilder();
            for (String suggestion : this.suggestions) {
                if (builder.length() > 0) {
                    builder.append(ScrambleDecoder.unscramble(""));
                }
                builder.append(suggestion);
            }
            ChatEntryScreen.mc.ingameGUI.getChatGUI().printChatMessage(new TextComponent(builder.toString()), 1);
        }
        this.inputField.replaceText(this.suggestions.get(this.suggestionIndex++));
    }

    /**
     * Keeps the text that initGui puts into the field; the no-argument constructor leaves it
     * empty.
     */
    public ChatEntryScreen(String text) {
        try {
            this.initialText = text;
            // refuses to run once the build's expiry date has passed
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(MessageCipher.unscramble(""));
            }
        } catch (Throwable throwable) {
            // sneakyThrow passes the caught Throwable on unchanged, so the constructor needs no
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    public ChatEntryScreen() {
        try {
            // refuses to run once the build's expiry date has passed
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(MessageCipher.unscramble(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable propagates; the declared
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
