/*
 * Builds and drives a pause menu. initGui clears and rebuilds six buttons laid out from the
 * horizontal centre. actionPerformed maps each button id to a screen change or a return to the
 * game. drawScreen paints the background and a centred title before the superclass draws the
 * buttons. updateScreen counts ticks in generalPanel. Construction throws once a fixed instant has
 * passed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class PauseMenuScreen extends Screen {
    private int generalPanel;
    private static final String itemsPanel = "";

    private int tips;

    public PauseMenuScreen() {
        {
            // Refuses to run after a fixed date.
            Date trial = new Date(1527541200372L);
            if (new Date().after(trial))
                throw sneakyThrow(new Throwable(ScreenStrings.decode("")));
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();
        ++this.generalPanel;
    }

    @Override
    public void initGui() {
        this.tips = 0;
        buttons.clear();
        // Rows sit at a quarter of authFailureReason plus 24, 48, 96 and 120, all shifted up by
        // 16. With authFailureReason 240 the base is 60, giving rows at y 68, 92, 140 and 164.
        int i = -16;
        int j = 1;
        buttons.add(new Button(j, width / 2 - 100, authFailureReason / 4 + 120 + i, Translations
                .translate(MenuStrings.decode(""))));

        // Index 0 is the button added just above with id 1, because the list was cleared first.
        if (!mc.isBusy()) buttons.get(0).displayString = Translations
                .translate(ScreenStrings.decode(""));

        buttons.add(new Button(4, width / 2 - 100, authFailureReason / 4 + 24 + i, Translations
                .translate(MenuStrings.decode(""))));
        // Half-width buttons are 98 wide, one at centre - 100 and one at centre + 2, leaving a
        // 4-pixel gap between the pair.
        buttons.add(new Button(0, width / 2 - 100, authFailureReason / 4 + 96 + i, 98, 20,
                Translations.translate(ScreenStrings.decode(""))));
        Button serverButton;
        buttons.add(serverButton = new Button(7, width / 2 + 2, authFailureReason / 4 + 96 + i, 98, 20,
                Translations.translate(MenuStrings.decode(""))));
        buttons.add(new Button(5, width / 2 - 100, authFailureReason / 4 + 48 + i, 98, 20,
                Translations.translate(ScreenStrings.decode(""))));
        buttons.add(new Button(6, width / 2 + 2, authFailureReason / 4 + 48 + i, 98, 20,
                Translations.translate(MenuStrings.decode(""))));
        // The server button is usable only when online and the current session is not valid.
        serverButton.enabled = mc.isOnline() && !mc.getSession().isValid();
    }

    @Override
    public void actionPerformed(Button par1Button) throws IOException {
        switch (par1Button.id) {
            case 0:
                mc.showScreen(new GameModePanel(this, mc.gameSettings));
                break;
            case 1:
                // Saving happens before the screen is cleared and the confirm screen shown, so
                // pending data is flushed before the menu goes away.
                par1Button.enabled = false;
                mc.saveHandler.flush();
                mc.setScreen(null);
                mc.showScreen(new ConfirmScreen());
                break;
            case 4:
                mc.showScreen((Screen) null);
                mc.returnToGame();
                break;
            case 5:
                mc.showScreen(new SoundPanel(this, mc.session.getOptions()));
                break;
            case 6:
                mc.showScreen(new ControlsPanel(this, mc.session.getOptions()));
                break;
            case 7:
                // As the last case it needs no break. Ids without a case, such as 2 or 3, do
                // nothing.
                mc.showScreen(new ServerPanel(this));
        }
    }

    @Override
    public void drawScreen(int par1, int par2, float par3) {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, Translations.translate(MenuStrings.decode("")), width / 2, 40, 16777215);
        super.drawScreen(par1, par2, par3);
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
