/*
 * A settings screen that lays eighteen options out in a two-column grid, with three command
 * buttons below it. initButtons rebuilds every button from the static option list, giving each
 * grid button its option's id. actionPerformed uses those ids to route clicks: ids under 200
 * change an option, 200 saves and returns to the parent screen, and 210 and 211 apply all settings
 * with opposite flags. The constructor must store the settings object before initButtons runs,
 * because the toggle labels are read from it.
 */
package unnamed;

import java.util.Date;

public class GameOptionsScreen
        extends Screen
{
    private Screen parent;
    private GameSettings optionsData;
    public String title;
    /**
     * Array order fixes the layout: even indices go in the left column and odd ones in the right,
     * two per row.
     */
    private static GameSettings.Options[] options = {
        GameSettings.Options.ROW1_LEFT,
        GameSettings.Options.ROW1_RIGHT,
        GameSettings.Options.ROW2_LEFT,
        GameSettings.Options.ROW2_RIGHT,
        GameSettings.Options.ROW3_LEFT,
        GameSettings.Options.ROW3_RIGHT,
        GameSettings.Options.ROW4_LEFT,
        GameSettings.Options.ROW4_RIGHT,
        GameSettings.Options.ROW5_LEFT,
        GameSettings.Options.ROW5_RIGHT,
        GameSettings.Options.ROW6_LEFT,
        GameSettings.Options.ROW6_RIGHT,
        GameSettings.Options.ROW7_LEFT,
        GameSettings.Options.ROW7_RIGHT,
        GameSettings.Options.ROW8_LEFT,
        GameSettings.Options.ROW8_RIGHT,
        GameSettings.Options.ROW9_LEFT,
        GameSettings.Options.ROW9_RIGHT };
    
    @Override
    public void initButtons()
    {
        title = Translator.translate(StringDecoder.decode(""));
        int i = 0;
        // Clearing first keeps the button list from growing each time the screen is laid out
        // again.
        buttons.clear();
        for (
         int j = i;
                j < options.length;
                ++j)
        {
            GameSettings.Options option = options[j];
            // Column x is width / 2 - 155 on the left and width / 2 + 5 on the right, 160 pixels
            // apart.
            int k = width / 2 - 155 + j % 2 * 160;
            // Rows are 21 pixels apart; for j = 3, j / 2 is 1, so the button sits at height / 6 +
            // 9.
            int l = height / 6 + 21 * (j / 2) - 12;
            // Non-float options get a toggle button labelled with their current value, and float
            // options get a slider.
            if (!option.isFloat())
            {
                buttons.add(new OptionToggleButton(option.getId(), k, l, option, optionsData.getDisplayString(option)));
            }
            else
            {
                buttons.add(new OptionSlider(option.getId(), k, l, option));
            }
        }
        // Ids 210 and 211 are 70 pixels wide and share the bottom row with the id 200 button,
        // which starts at the centre.
        buttons.add(new Button(210, width / 2 - 155, height / 6 + 168 + 11, 70, 20, StringTranslator.translateKey(TextDecoder.decode(""))));
        buttons.add(new Button(211, width / 2 - 155 + 80, height / 6 + 168 + 11, 70, 20, StringTranslator.translateKey(StringDecoder.decode(""))));
        buttons.add(new OptionButton(200, width / 2 + 5, height / 6 + 168 + 11, Translator.translate(TextDecoder.decode(""))));
    }
    
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        drawDefaultBackground();
        drawCenteredString(fontRenderer, title, width / 2, 15, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void actionPerformed(Button button)
    {
        if (button.enabled)
        {
            // The id check keeps the command buttons, all numbered 200 or above, out of this
            // branch.
            if ((button.id < 200) && ((button instanceof OptionButton)))
            {
                // Passing 1 moves the option's value one step, after which the label is refreshed
                // from the settings.
                optionsData.setOptionValue(((OptionButton)button).getOption(), 1);
                // Reading the label by button id only works because initButtons gave each option
                // button its option's id.
                button.displayString = optionsData.getDisplayString(GameSettings.Options.byId(button.id));
            }
            if (button.id == 200)
            {
                mc.settings.save();
                mc.displayScreen(parent);
            }
            if (button.id == 210)
            {
                mc.settings.applyAll(true);
            }
            if (button.id == 211)
            {
                mc.settings.applyAll(false);
            }
            // The scaled size is recomputed from the current display on every enabled click,
            // whichever branch ran.
            ScaledResolution layout = new ScaledResolution(mc, mc.displayWidth, mc.displayHeight);
            setResolution(mc, layout.getScaledWidth(), layout.getScaledHeight());
        }
    }
    
    public GameOptionsScreen(Screen parent, GameSettings optionsData)
    {
        try
        {
            this.parent = parent;
            this.optionsData = optionsData;
            // Refuses to work after a fixed expiry date
            Date expiration = new Date(1527541200372L);
            if (new Date().after(expiration))
            {
                throw new Throwable(StringDecoder.decode(""));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The generic cast lets the constructor rethrow any Throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
