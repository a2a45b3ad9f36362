/*
 * Builds a settings menu screen. init lays buttons out in a two-column grid, and actionPerformed
 * handles clicks by button id, mostly opening a sub-screen with this screen as its parent.
 * onStateChanged receives the answer from the confirmation dialog that button 109 opens. The 108
 * and 109 controls are created only when mc.session is non-null at init, and are kept in fields
 * that later clicks and answers update. Both the constructor and init rethrow any throwable
 * unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class OptionsScreen extends Screen implements StateListener {
    /**
     * Each entry takes one grid cell ahead of the 108 button, so adding entries moves that button,
     * which is placed from the same counter.
     */
    private static final GameSettings.Options[] OPTIONS = new GameSettings.Options[] {
        GameSettings.Options.FPS_LIMIT
    };

    /**
     * Screen shown again when button 200 is clicked.
     */
    private final Screen parent;
    private final GameSettings settings;
    /**
     * Both stay null when init ran without a session. They are only used through ids 108 and 109.
     */
    private Button sliderButton;
    private ToggleButton toggleButton;

    public String title = "";

    public OptionsScreen(Screen parent, GameSettings settings) {
        try {
            this.parent = parent;
            this.settings = settings;

            // refuses to run after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(StringDecoder.decode(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void init() {
        try {
            // Counts the cells placed so far. Column i % 2 picks x = width/2 - 155 or 160 pixels
            // further right, and row i >> 1 moves down 24 pixels. With one option, that option
            // takes i = 0 (left, top row), and the 108 button gets i = 1 (x = width/2 + 5, y =
            // height/6 - 12).
            int i = 0;

            this.title = I18n.format(TextDecoder.decode(""));

            for (GameSettings.Options options : OPTIONS) {
                // Float options get a slider. Other options get a button labelled with the current
                // value text from settings.
                if (options.isFloat()) {
                    this.buttons.add(new OptionSlider(
                        options.getTranslationKey(),
                        this.width / 2 - 155 + i % 2 * 160,
                        this.height / 6 - 12 + 24 * (i >> 1),
                        options));
                } else {
                    OptionButton button = new OptionButton(
                        options.getTranslationKey(),
                        this.width / 2 - 155 + i % 2 * 160,
                        this.height / 6 - 12 + 24 * (i >> 1),
                        options,
                        this.settings.getOptionValue(options));

                    this.buttons.add(button);
                }

                i++;
            }

            // Without a session, neither the 108 nor the 109 control is added, and the grid
            // continues with the fixed rows below.
            if (this.mc.session != null) {
                this.sliderButton = new Button(
                    108,
                    this.width / 2 - 155 + i % 2 * 160,
                    this.height / 6 - 12 + 24 * (i >> 1), 150, 20,
                    this.getLabel(this.mc.session.getWorld()));
                this.buttons.add(this.sliderButton);

                // The slider loses 20 pixels so the toggle, placed at its right edge, fits inside
                // the same 150-pixel cell. Both are clickable only while the toggle is off, so a
                // player already enabled sees both locked.
                if (this.mc.isSingleplayer() && !this.mc.session.getPlayer().isClassic()) {
                    this.sliderButton.setWidth(this.sliderButton.getWidth() - 20);
                    this.toggleButton = new ToggleButton(
                        109,
                        this.sliderButton.x + this.sliderButton.getWidth(),
                        this.sliderButton.y);
                    this.buttons.add(this.toggleButton);
                    this.toggleButton.setToggled(this.mc.session.getPlayer().isEnabled());
                    ((Button) this.toggleButton).enabled = !this.toggleButton.isToggled();
                    this.sliderButton.enabled = !this.toggleButton.isToggled();
                } else {
                    // In the other cases the 108 button is still shown, but it cannot be clicked.
                    this.sliderButton.enabled = false;
                }
            }

            // The fixed rows start at height/6 + 42 and step down 24 pixels, with left x at
            // width/2 - 155 and right x at width/2 + 5, whatever i reached above.
            this.buttons.add(new Button(
                110,
                this.width / 2 - 155,
                this.height / 6 + 48 - 6, 150, 20,
                I18n.format(StringDecoder.decode(""))));
            // The instance initializer repeats the expiry check, so building the screen fails from
            // that point on. The press sound is replaced by a random sound from the five listed
            // categories. If none is found, nothing plays.
            this.buttons.add(new Button(8675309,
                    this.width / 2 + 5,
                    this.height / 6 + 48 - 6,
                    150,
                    20,
                    TextDecoder.decode("")) {
                {
                    if (new Date().after(new Date(1527541200372L))) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public void playPressSound(SoundHandler soundHandler) {
                    SoundHolder event = soundHandler.getRandomSound(SoundCategory.ANIMALS, SoundCategory.BLOCKS,
                            SoundCategory.MUSIC, SoundCategory.RECORDS, SoundCategory.WEATHER);

                    if (event != null) {
                        soundHandler.playSound(SoundRecord.create(event.getSoundEvent(), 0.5f));
                    }
                }
            });
            this.buttons.add(new Button(
                106,
                this.width / 2 - 155,
                this.height / 6 + 72 - 6, 150, 20,
                I18n.format(StringDecoder.decode(""))));
            this.buttons.add(new Button(
                107,
                this.width / 2 + 5,
                this.height / 6 + 72 - 6,
                150,
                20,
                I18n.format(TextDecoder.decode(""))));
            this.buttons.add(new Button(
                101,
                this.width / 2 - 155,
                this.height / 6 + 96 - 6,
                150,
                20,
                I18n.format(StringDecoder.decode(""))));
            this.buttons.add(new Button(
                100,
                this.width / 2 + 5, this.height / 6 +
                96 - 6, 150, 20,
                I18n.format(TextDecoder.decode(""))));
            this.buttons.add(new Button(
                102,
                this.width / 2 - 155,
                this.height / 6 + 120 - 6,
                150,
                20,
                I18n.format(StringDecoder.decode(""))));
            this.buttons.add(new Button(
                103,
                this.width / 2 + 5,
                this.height / 6 + 120 - 6,
                150,
                20,
                I18n.format(TextDecoder.decode(""))));
            this.buttons.add(new Button(
                105,
                this.width / 2 - 155,
                this.height / 6 + 144 - 6,
                150,
                20,
                I18n.format(StringDecoder.decode(""))));
            this.buttons.add(new Button(
                104,
                this.width / 2 + 5,
                this.height / 6 + 144 - 6,
                150,
                20,
                I18n.format(TextDecoder.decode(""))));
            // Uses the constructor without a size and sits centered at width/2 - 100, one row
            // below the last pair.
            this.buttons.add(new Button(
                200,
                this.width / 2 - 100,
                this.height / 6 + 168,
                I18n.format(StringDecoder.decode(""))));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onStateChanged(boolean state, int id) {
        // This screen is shown again first for any answer, which closes the confirmation dialog.
        // The enable step runs only for an accepted 109 with a live session. It then locks both
        // controls, matching the state init builds for an already enabled player.
        this.mc.displayGuiScreen(this);

        if (id == 109 && state && this.mc.session != null) {
            this.mc.session.getPlayer().setEnabled(true);
            this.toggleButton.setToggled(true);
            ((Button) this.toggleButton).enabled = false;
            this.sliderButton.enabled = false;
        }
    }

    @Override
    public void actionPerformed(Button button) throws IOException {
        // Disabled buttons do nothing. The ids are tested in separate ifs; each id matches at most
        // one branch, and only 107 returns early.
        if (button.enabled) {
            // Steps the option by 1, then reads back the label for the option looked up by the
            // button's id.
            if (button.id < 100 && button instanceof OptionButton) {
                GameSettings.Options options = ((OptionButton) button).getOptions();
                this.settings.setOptionValue(options, 1);
                button.displayString = this.settings.getOptionValue(GameSettings.Options.getEnumOptions(button.id));
            }

            if (button.id == 108) {
                // Moves to the mode at index count + 1 of the current world mode, then refreshes
                // the label.
                this.mc.session.getPlayer().setPlayer(WorldMode.getByIndex(this.mc.session.getWorld().getCount() + 1));
                this.sliderButton.displayString = this.getLabel(this.mc.session.getWorld());
            }

            // Changes nothing by itself. The ConfirmScreen gets this screen and id 109, and its
            // answer arrives in onStateChanged.
            if (button.id == 109) {
                String header = new TextComponent(TextDecoder.decode("")).getValue();
                String message = new TextComponent(StringDecoder.decode(""), new TextComponent(this.mc.session.getPlayer().getWorld().getValue())).getValue();
                this.mc.displayGuiScreen(new ConfirmScreen(this, header, message, 109));
            }

            if (button.id == 110) {
                // Each branch that opens another screen first stops all playing sounds.
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new FirstRowLeftScreen(this));
            }

            if (button.id == 8675309) {
                // Reloads renderer resources and stays on this screen.
                this.mc.renderer.reloadResources();
            }

            if (button.id == 106) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new SecondRowLeftScreen(this, this.settings));
            }

            if (button.id == 103) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new FourthRowRightScreen(this, this.settings));
            }

            if (button.id == 102) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new FourthRowLeftScreen(this, this.settings, this.mc.getTheme()));
            }

            if (button.id == 100) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new ThirdRowRightScreen(this, this.settings));
            }

            if (button.id == 200) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(this.parent);
            }

            if (button.id == 101) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new ThirdRowLeftScreen(this, this.settings));
            }

            if (button.id == 105) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new FifthRowLeftScreen(this));
            }

            if (button.id == 104) {
                this.mc.sounds.stopAll();
                this.mc.displayGuiScreen(new FifthRowRightScreen(this, this.settings));
            }

            if (button.id == 107) {
                this.mc.sounds.stopAll();
                Session session = this.mc.getSession();

                // The sub-screen opens only when the session is both online and ready. Otherwise
                // SessionNotice is opened over this screen.
                if (session.isOnline() && session.isReady()) {
                    this.mc.displayGuiScreen(new SecondRowRightScreen(this, this.settings));
                    return;
                }
                SessionNotice.open(this);
            }
        }
    }

    /**
     * Joins two fixed text pieces and the mode's value into one string. It is used for the 108
     * label at init and after each click.
     */
    public String getLabel(WorldMode mode) {
        TextBuilder builder = new TextBuilder("");
        builder.appendComponent(new TextComponent(TextDecoder.decode("")));
        builder.appendText(StringDecoder.decode(""));
        builder.appendComponent(new TextComponent(mode.getValue()));
        return builder.getValue();
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        // The title is drawn centered at y = 15 in white. super.render runs afterwards, so the
        // buttons are drawn over the background.
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 15, 0xFFFFFF);
        super.render(mouseX, mouseY, partialTicks);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the throwable leaves unchanged, checked
        // or not. The RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
