/*
 * Drives a world-creation prompt with four buttons: confirm (101), cancel (102), a game-mode
 * cycler (104) and a commands toggle (103). The screen's state is the gameMode string and the
 * allowCommands flag. actionPerformed changes that state and then calls updateButtonLabels, so the
 * labels always show the current choice. On confirm, the screen closes, a world is created from
 * that state, and the result is shown as a message or a popup.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

/**
 * A prompt screen in the world creation UI for selecting the world game mode.
 */
public class GameModeScreen extends GuiScreen {

    public GameModeScreen(GuiScreen guiscreen) {
        // The parent is kept so that cancel can return to it.
        try {
            parent = guiscreen;
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(GuiStrings.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * Starting at survival means the first press of the mode button moves to spectator.
     */
    private String gameMode = "survival";
    private boolean allowCommands;
    private Button gameModeButton;
    private Button commandsButton;
    private static final String EMPTY = "";
    private final GuiScreen parent;
    
    @Override
    public void initGui() {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        buttonList.clear();
        buttonList.add(new Button(101, width / 2 - 155, height - 28, 150, 20, I18n.translate(GuiStrings.decode(""))));
        buttonList.add(new Button(102, width / 2 + 5, height - 28, 150, 20, I18n.translate(ComponentArray.decode(""))));
        buttonList.add(gameModeButton = new Button(104, width / 2 - 155, 100, 150, 20, I18n.translate(GuiStrings.decode(""))));
        buttonList.add(commandsButton = new Button(103, width / 2 + 5, 100, 150, 20, I18n.translate(ComponentArray.decode(""))));
        // This must run after both fields are assigned above, or updateButtonLabels would
        // dereference null buttons.
        updateButtonLabels();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, I18n.translate(ComponentArray.decode("")), width / 2, 50, 0xffffff);
        byte descriptionY = 82;
        drawCenteredString(fontRenderer, I18n.translate(GuiStrings.decode("")), width / 2, descriptionY, 0xffffff);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    private void updateButtonLabels() {
        gameModeButton.displayString = I18n.translate(ComponentArray.decode("")) + GuiStrings.decode("");
        // The translation key is built by appending gameMode, so each mode resolves to its own
        // label.
        gameModeButton.displayString += I18n.translate(ComponentArray.decode("") + gameMode);
        commandsButton.displayString = I18n.translate(GuiStrings.decode("")) + ComponentArray.decode("");
        if (allowCommands) {
            commandsButton.displayString += I18n.translate(GuiStrings.decode(""));
        } else {
            commandsButton.displayString += I18n.translate(ComponentArray.decode(""));
        }
    }

    @Override
    public void actionPerformed(Button guibutton) throws IOException {
        if (guibutton.id == 102) {
            mc.displayGuiScreen(parent);
        } else if (guibutton.id == 104) {
            // Cycles survival, spectator, creative, adventure and back to survival. Any other
            // value falls through to spectator.
            if (gameMode.equals("spectator")) {
                gameMode = "creative";
            } else if (gameMode.equals("creative")) {
                gameMode = "adventure";
            } else if (gameMode.equals("adventure")) {
                gameMode = "survival";
            } else {
                gameMode = "spectator";
            }
            updateButtonLabels();
        } else if (guibutton.id == 103) {
            allowCommands = !allowCommands;
            updateButtonLabels();
        } else if (guibutton.id == 101) {
            // The screen is closed before the world is created, so the result message opens over
            // the game and not over this prompt.
            mc.displayGuiScreen(null);
            MessageBase message;
            String s = mc.getWorldManager().createWorld(WorldSettings.GameType.byName(gameMode), allowCommands);
            // A non-null string returned by createWorld is shown in a Message; null gets a fixed
            // Popup.
            if (s != null) {
                message = new Message(ComponentArray.decode(""), s);
            } else {
                message = new Popup(GuiStrings.decode(""));
            }
            // Both message types are cast to TextComponent, and a type that is not one would throw
            // ClassCastException here.
            mc.gui.getManager().open((TextComponent) message);
        }

    }

    /**
     * The erased generic cast rethrows any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
