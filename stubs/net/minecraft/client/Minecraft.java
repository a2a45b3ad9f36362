// Stand-in for the game's client, net.minecraft.client.Minecraft: it does the host's part and no more.
package net.minecraft.client;

import java.io.File;

import org.lwjgl.input.Keyboard;

import unnamed.Client;
import unnamed.InputEvent;
import unnamed.Render3DEvent;
import unnamed.RenderEvent;
import unnamed.StartEvent;
import unnamed.TickEvent;
import unnamed.UpdateEvent;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import unnamed.At;
import unnamed.BaseScreen;
import unnamed.Bfb;
import unnamed.BlockRenderer;
import unnamed.ChatGui;
import unnamed.ConnectScreen;
import unnamed.Connection;
import unnamed.CurrentScreen;
import unnamed.EffectRenderer;
import unnamed.Effects;
import unnamed.Entity;
import unnamed.EntityRenderer;
import unnamed.FontRenderer;
import unnamed.FontRendererObj;
import unnamed.GameSettings;
import unnamed.IngameGUI;
import unnamed.IngameGui;
import unnamed.IntegratedServer;
import unnamed.InteractionManager;
import unnamed.ItemRenderer;
import unnamed.NetHandler;
import unnamed.OEb;
import unnamed.ObjectMouseOver;
import unnamed.Options;
import unnamed.ParticleManager;
import unnamed.ParticleQueue;
import unnamed.Player;
import unnamed.PlayerController;
import unnamed.Profiler;
import unnamed.RenderGlobal;
import unnamed.RenderItem;
import unnamed.RenderManager;
import unnamed.ResourceManager;
import unnamed.ServerData;
import unnamed.ServerSelectionScreen;
import unnamed.Session;
import unnamed.Settings;
import net.minecraft.client.resources.SkinManager;
import unnamed.SkinDownloader;
import unnamed.SoundHandler;
import unnamed.SoundSystem;
import unnamed.StatsListener;
import unnamed.TextRenderer;
import unnamed.TextureManager;
import unnamed.TextureMap;
import unnamed.ThePlayer;
import unnamed.Timer;
import unnamed.Tta;
import unnamed.Twitch;
import unnamed.TwitchStream;
import unnamed.World;
import unnamed.ZDb;
import unnamed._03;
import unnamed._28;
import unnamed._3;
import unnamed._31;
import unnamed._72;
import unnamed.AtlasSprite;
import unnamed.ChatScreen;
import unnamed.ClientWorld;
import unnamed.ConfigScreen;
import unnamed.ConfirmRemoveScreen;
import unnamed.CrashReport;
import unnamed.GuiHandler;
import unnamed.GuiScreen;
import unnamed.HelpScreen;
import unnamed.Helper;
import unnamed.OpenWindowScreen;
import unnamed.ParentScreen;
import unnamed.ServerEditScreen;
import unnamed.StatusScreen;
import unnamed.Team;
import unnamed.Window;
import unnamed.AnimationSettingsScreen;
import unnamed.ChatUsersScreen;
import unnamed.Config;
import unnamed.ConfirmScreen;
import unnamed.CreateEntryScreen;
import unnamed.DetailSettingsScreen;
import unnamed.EntrySettings;
import unnamed.EntryStorage;
import unnamed.FifthRowLeftScreen;
import unnamed.FifthRowRightScreen;
import unnamed.FirstRowLeftScreen;
import unnamed.FourthRowRightScreen;
import unnamed.Gui;
import unnamed.IgnoreListGui;
import unnamed.ListScreen;
import unnamed.MainMenuScreen;
import unnamed.OptionsScreen;
import unnamed.ParticleSettingsScreen;
import unnamed.RenameEntryScreen;
import unnamed.Renderer;
import unnamed.Screen;
import unnamed.ScreenBase;
import unnamed.ScreenManager;
import unnamed.SecondRowLeftScreen;
import unnamed.SecondRowRightScreen;
import unnamed.ShaderSettingsScreen;
import unnamed.Sound;
import unnamed.Sounds;
import unnamed.TextureSettingsScreen;
import unnamed.ThirdRowLeftScreen;
import unnamed.ThirdRowRightScreen;
import unnamed.UserInfoScreen;
import unnamed.WorldClient;
import unnamed.WorldManager;
import unnamed.BlockInteractionScreen;
import unnamed.ConfirmLinkScreen;
import unnamed.DisconnectedScreen;
import unnamed.ErrorScreen;
import unnamed.GuiInventory;
import unnamed.InteractionScreen;
import unnamed.MachineScreen;
import unnamed.MountInventoryScreen;
import unnamed.NamedInteractionScreen;
import unnamed.SharedContainerScreen;
import unnamed.SignalPacket;
import unnamed.StationScreen;
import unnamed.StorageScreen;
import unnamed.UtilityScreen;
import unnamed.AchievementsScreen;
import unnamed.FourthRowLeftScreen;
import unnamed.GuiOptions;
import unnamed.GuiPlayerInfo;
import unnamed.StatisticsScreen;
import unnamed.Zfb;
import unnamed.SaveHandler;
import unnamed.Store;

public class Minecraft extends ______________NUZZLES_______________________________________WHATSTHIS_____________________ {
    private static Minecraft instance;
    public File mcDataDir;

    public Minecraft(File mcDataDir) {
        this.mcDataDir = mcDataDir;
        instance = this;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    // Starts the game and the add-on layer, then runs a tick and a frame: the stand-in has no window to keep it going.
    public void run() {
        Client.getInstance().start();
        new StartEvent(1.0F).dispatch();
        runTick();
        new Render3DEvent(1.0F).dispatch();
        new RenderEvent(this.displayWidth).dispatch();
    }

    // The tick, then the keyboard: with no window, one key press that binds nothing.
    public void runTick() {
        new UpdateEvent(UpdateEvent.EventType.PRE).dispatch();
        new TickEvent().dispatch();
        new UpdateEvent(UpdateEvent.EventType.POST).dispatch();
        new InputEvent(Keyboard.KEY_NONE).dispatch();
    }

    public int displayWidth;

    public int displayHeight;

    public Player player;

    public World world;

    public ThePlayer thePlayer;

    public static boolean isMac;

    public GameSettings gameSettings;

    public ChatGui chatGui;

    public Twitch twitch;

    public FontRenderer fontRenderer;

    public CurrentScreen currentScreen;

    public InteractionManager interactionManager;

    public IngameGUI ingameGUI;

    public EffectRenderer effectRenderer;

    public PlayerController playerController;

    public _72 _72;

    public _28 _28;

    public FontRendererObj fontRendererObj;

    public IngameGui ingameGui;

    public ParticleManager particleManager;

    public RenderGlobal renderGlobal;

    public IntegratedServer integratedServer;

    public ObjectMouseOver objectMouseOver;

    public GameSettings settings;

    public TextRenderer _92;

    public _3 _3;

    public int _88;

    public int _41;

    public _31 _31;

    public static double _78;

    public _03 _03;

    public Profiler profiler;

    public FontRenderer mcFontRenderer;

    public EntityRenderer entityRenderer;

    public FontRenderer secondaryFontRenderer;

    public File runDir;

    public Timer timer;

    public Entity cursor;

    public GameSettings options;

    public ParticleQueue particleQueue;

    public void displayScreen(BaseScreen p0) {
    }

    public TextureManager getTextureManager() {
        return null;
    }

    public void dispatchKeypresses() {
    }

    public static int getSystemTime() {
        return 0;
    }

    public void showMainMenu() {
    }

    public TwitchStream getTwitchStream() {
        return null;
    }

    public SoundHandler getSoundHandler() {
        return null;
    }

    public RenderItem getRenderItem() {
        return null;
    }

    public static Minecraft Ou() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public Entity getRenderViewEntity() {
        return null;
    }

    public void setServerData(ServerData serverData) {
    }

    public TextureManager getBlockRendererDispatcher() {
        return null;
    }

    public Entity player() {
        return null;
    }

    public boolean isIntegratedServerRunning() {
        return false;
    }

    public IntegratedServer getIntegratedServer() {
        return null;
    }

    public boolean isJava64bit() {
        return false;
    }

    public void displayGuiScreen(Object screen) {
    }

    public static Minecraft getInstance() {
        return null;
    }

    public unnamed.ItemRenderer odb() {
        return null;
    }

    public Minecraft TL() {
        return null;
    }

    public At At() {
        return null;
    }

    public static boolean Kfb() {
        return false;
    }

    public ZDb zDb() {
        return null;
    }

    public Bfb bfb() {
        return null;
    }

    public ItemRenderer getItemRenderer() {
        return null;
    }

    public boolean isDemo() {
        return false;
    }

    public void exitGame() {
    }

    public RenderManager getRenderManager() {
        return null;
    }

    public NetHandler getNetHandler() {
        return null;
    }

    public static long MDb() {
        return 0;
    }

    public Session getSession() {
        return null;
    }

    public StatsListener getStatsListener() {
        return null;
    }

    public TextureMap getTextureMapBlocks() {
        return null;
    }

    public MinecraftSessionService getSessionService() {
        return null;
    }

    public SkinManager getSkinManager() {
        return null;
    }

    public SkinDownloader getSkinDownloader() {
        return null;
    }

    public Object skinLock;

    public java.util.Map getSkinImages() {
        return null;
    }

    public Tta tta() {
        return null;
    }

    public Connection getConnection() {
        return null;
    }

    public OEb OEb() {
        return null;
    }

    public static int sfb() {
        return 0;
    }

    public SoundSystem getSoundSystem() {
        return null;
    }

    public Effects getEffects() {
        return null;
    }

    public boolean isFullScreen() {
        return false;
    }

    public ResourceManager getResourceManager() {
        return null;
    }

    public Window window;

    public void loadWorld(ClientWorld p0) {
    }

    public Player getPlayer() {
        return null;
    }

    public boolean isGamePaused() {
        return false;
    }

    public void crashed(CrashReport report) {
    }

    public boolean isSnooperEnabled() {
        return false;
    }

    public unnamed.Sprite getSprite(String p0) {
        return null;
    }

    public AtlasSprite getSpriteAt(float p0, float p1) {
        return null;
    }

    public SoundHandler soundHandler;

    public unnamed.NetHandlerPlayClient connection;

    public Gui gui;

    public Session session;

    public Sound sound;

    public Sounds sounds;

    public Renderer renderer;

    public void displayScreen(UserInfoScreen p0) {
    }

    public int nextFloat() {
        return 0;
    }

    public void displayScreen(ChatUsersScreen screen) {
    }

    public void displayScreen(Screen rightLeg) {
    }

    public void refreshSettings() {
    }

    public void setScreen(Screen p0) {
    }

    public WorldManager getWorldManager() {
        return null;
    }

    public void idb(ConfirmScreen confirmScreen) {
    }

    public void idb(CreateEntryScreen p0) {
    }

    public void idb(RenameEntryScreen p0) {
    }

    public void idb(Screen pendingScreen) {
    }

    public EntryStorage FFb() {
        return null;
    }

    public void cdb(String name, String displayName, EntrySettings p2) {
    }

    public void idb(IgnoreListGui p0) {
    }

    public void setWorldClient(WorldClient p0) {
    }

    public boolean hasRealms() {
        return false;
    }

    public boolean isSingleplayer() {
        return false;
    }

    public Config getConfig() {
        return null;
    }

    public void refreshGui() {
    }

    public ScreenManager getScreenManager() {
        return null;
    }

    public void displayScreen(ConfirmLinkScreen p0) {
    }

    public void idb(ErrorScreen p0) {
    }

    public Object _82;

    public Object _33;

    public String versionName;

    public Object pointedEntity;

    public String gameDir;

    public Object getTheme() {
        return null;
    }

    public Object getOwner() {
        return null;
    }

    public Object getProxy() {
        return null;
    }

    public Object getCurrentServerData() {
        return null;
    }

    public void setBidi() {
    }

    public Zfb Zfb() {
        return null;
    }

    public SaveHandler saveHandler;

    public void showScreen(Object screen) {
    }

    public boolean isBusy() {
        return false;
    }

    public boolean isOnline() {
        return false;
    }

    public void returnToGame() {
    }
    public Store store;
}
