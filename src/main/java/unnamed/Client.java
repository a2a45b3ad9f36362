package unnamed;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.Minecraft;
import org.lwjgl.input.Keyboard;

// The add-on layer's start: it makes the modules and dot-commands, registers them, and toggles a module by its key;
// right shift opens its config screen.
public class Client {
    private static Client instance;
    private final Minecraft mc = Minecraft.getMinecraft();
    private final SettingRegistry moduleManager = new SettingRegistry();
    private final CommandHandler commandHandler = new CommandHandler();
    private final ConfigManager configManager = new ConfigManager(new File(this.mc.mcDataDir, TextDecoder.decode("")));
    private final FriendManager friendManager = new FriendManager();
    private final Theme theme = new Theme(new Color(0x1E90FF));
    public FontRenderer fontRenderer;
    public MenuPanel config;

    public static Client getInstance() {
        if (instance == null) {
            instance = new Client();
        }
        return instance;
    }

    // Called by the game once it has started.
    public void start() {
        this.fontRenderer = this.mc.fontRenderer;
        this.theme.font = this.fontRenderer;
        this.moduleManager.getSettings().add(new AutoArmor());
        this.moduleManager.getSettings().add(new AutoAttackModule(new Controller()));
        this.moduleManager.getSettings().add(new AutoSprint());
        this.moduleManager.getSettings().add(new InfoOverlay());
        this.moduleManager.getSettings().add(new InventoryAutoClicker());
        this.moduleManager.getSettings().add(new KeyboardModule());
        this.moduleManager.getSettings().add(new SpeedModule());
        this.moduleManager.getSettings().add(new GameSettingsView());
        this.moduleManager.getSettings().add(new AnimatedLabel());
        this.moduleManager.getSettings().add(new PursuitEntity());
        this.moduleManager.getSettings().add(new EntityHighlight());
        for (Module module : this.moduleManager.getSettings()) {
            EventBus.getInstance().addTarget(module);
        }
        new Hotkey();
        this.commandHandler.add(new BindCommand());
        this.commandHandler.add(new NoticeCommand());
        this.commandHandler.add(new ConfigCommand());
        EventBus.getInstance().addTarget(this.commandHandler);
        EventBus.getInstance().addTarget(this);
        this.config = new MenuPanel(2.0F, 60.0F, 240.0F);
    }

    @Subscribe
    public void onKey(InputEvent event) {
        if (event.getKeyCode() == Keyboard.KEY_RSHIFT) {
            this.mc.displayGuiScreen(new ClientConfigScreen());
        }
        for (Module module : this.moduleManager.getSettings()) {
            if (module.key != 0 && module.key == event.getKeyCode()) {
                module.toggle();
            }
        }
    }

    public boolean canAttack(LivingEntity entity, double range) {
        return this.mc.player != null && !entity.equals(this.mc.player) && this.mc.player.getDistanceToEntity(entity) <= range;
    }

    // The build of the add-on layer, as its package.
    public Package getBuild() {
        return Client.class.getPackage();
    }

    public String getVersion() {
        return this.mc.getVersion();
    }

    public SettingRegistry getModuleManager() {
        return this.moduleManager;
    }

    public ConfigManager getConfigManager() {
        return this.configManager;
    }

    public FriendManager getFriendManager() {
        return this.friendManager;
    }

    public Theme getTheme() {
        return this.theme;
    }
}
