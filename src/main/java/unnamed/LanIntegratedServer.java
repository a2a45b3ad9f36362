/*
 * Runs the game's in-process server for the local client. The constructors store the client and
 * world settings. startServer sets the server flags, makes a key pair, loads the worlds through
 * loadAllWorlds, then builds the message of the day from the owner and the first world's level
 * name. Each tick either drains the task queue while the client is paused, or runs the normal tick
 * and then copies the client's view distance and difficulty into the server. shareToLan opens a
 * network endpoint and starts a LanThread, which stopServer and initiateShutdown interrupt and
 * clear. Optional hooks through Reflector are called only when Reflector reports that they exist.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import net.minecraft.client.ClientBrand;
import net.minecraft.client.Minecraft;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LanIntegratedServer extends IntegratedServerBase
{
  private final Minecraft minecraft;
  /**
   * Recomputed on every tick as "the client has a connection and the game is paused"; while it is
   * true, tick skips the world update.
   */
  private boolean lanPublished;
  /**
   * Set to true only by shareToLan, after the endpoint has been added.
   */
  private boolean lanOpen;
  private static final Logger LOGGER = LogManager.getLogger();
  /**
   * Null until shareToLan starts it; stopServer and initiateShutdown interrupt it and reset it to
   * null.
   */
  private LanThread lanThread;
  /**
   * Read by isHardcore, getGameType, startServer and loadAllWorlds, so those calls expect an
   * instance made with the four-argument constructor.
   */
  private final WorldSettings worldSettings;

  public LanIntegratedServer(Minecraft minecraft)
  {
    super(minecraft.getProxy(), new File(minecraft.runDir, CACHE_FILE.getName()));
    try
    {
      this.minecraft = minecraft;

      // The one-argument constructor sets no owner, folder, world name or player list, only the
      // client reference.
      this.worldSettings = null;

      // refuses to run past a fixed expiry date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
        throw new Throwable(Encoder.decode(""));
      }
    }
    catch (Throwable thrown)
    {
      // sneakyThrow never returns, so the throw only ends the block; the original throwable
      // reaches the caller unchanged and unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  public LanIntegratedServer(Minecraft minecraft, String folderName, String worldName, WorldSettings settings)
  {
    // The save directory and the cache file both sit under the client's run directory.
    super(new File(minecraft.runDir, StringKey.decode("")), minecraft.getProxy(), new File(minecraft.runDir, CACHE_FILE.getName()));
    try
    {
      setServerOwner(minecraft.getSession().getUsername());
      setFolderName(folderName);
      setWorldName(worldName);
      setDemo(minecraft.isDemo());
      setBonusChest(settings.isBonusChestEnabled());

      // Worlds created by this server may be built up to height 256.
      setBuildLimit(256);

      setPlayerList(new LanSettings(this));

      this.minecraft = minecraft;

      // In demo mode the settings passed in are ignored and LanWorldTask.DEFAULT is used instead.
      this.worldSettings = isDemo() ? LanWorldTask.DEFAULT : settings;

      // refuses to run past a fixed expiry date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
        throw new Throwable(Encoder.decode(""));
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  public void requestShutdown()
  {
    halt();
  }

  @Override
  public CommandManager createCommandManager()
  {
    return new IntegratedCommandManager();
  }

  @Override
  public void addServerStats(LanListener listener) {
    super.addServerStats(listener);
    // The client's stats-listener unique id is added on top of the stats the base class already
    // reports.
    listener.addClientStat(StringKey.decode(""), this.minecraft.getStatsListener().getUniqueId());
  }
  @Override
  public File getDataDirectory() {
    return this.minecraft.runDir;
  }
  @Override
  public CrashReport addCrashReportInfo(CrashReport report) { try { CrashReport newReport = super.addCrashReportInfo(report); newReport.getCategory().addDetail(Encoder.decode(""), new Callable() {
        {
          // refuses to run past a fixed expiry date
          Date date = new Date(1527541200372L);
          if (new Date().after(date)) {
            throw new Throwable(TextCipher.decode(""));
          }
        }

        @Override
        public String call() { return StringTable.decode(""); } }); newReport.getCategory().addDetail(StringKey.decode(""), new Callable()
    { 
        {
          // refuses to run past a fixed expiry date
          Date date = new Date(1527541200372L);
          if (new Date().after(date)) {
            throw new Throwable(TextDecoder.decode(""));
          }
        }

        @Override
        public String call() { 
            String b;
            // Checks run in a fixed order: client brand first, then server mod name, then whether
            // the game class carries signers. The first check that differs from its constant
            // decides the text.
            if (!(b = ClientBrand.getBrand()).equals(StringDecoder.decode(""))) 
                return TextDecoder.decode("") + b + StringDecoder.decode(""); 
            if (!(b = LanIntegratedServer.this.getServerModName()).equals(TextDecoder.decode(""))) 
                return StringDecoder.decode("") + b + TextDecoder.decode("");
            // getSigners returns null when the class was loaded without signatures.
            if (Minecraft.class.getSigners() == null)
                return StringDecoder.decode("");
            
            return TextDecoder.decode("");
        } 
    } );
    return newReport; } catch (Throwable thrown) { throw sneakyThrow(thrown); } }

  @Override
  public boolean isHardcore()
  {
    return this.worldSettings.isHardcoreEnabled();
  }

  @Override
  public void tick()
  {
    // The previous value lets the save run only on the change into the paused state: false to true
    // saves once, and true to true does not save again.
    boolean flag = this.lanPublished;

    this.lanPublished = (Minecraft.getInstance().getConnection() != null) && (Minecraft.getInstance().isGamePaused());

    if ((!flag) && (this.lanPublished)) {
      LOGGER.info(Encoder.decode(""));

      getPlayerList().saveAllPlayerData();
      saveAllWorlds(false);
    }

    if (this.lanPublished)
    {
      // While paused, queued tasks still run under the queue's lock. Each poll removes one task,
      // and a failing task is logged so the loop carries on with the rest.
      synchronized (this.taskQueue)
      {
        while (!this.taskQueue.isEmpty())
        {
          try
          {
            // When Reflector.callFuture is available the task goes through it; otherwise the
            // FutureTask is run directly.
            if (Reflector.callFuture.exists()) {
              Reflector.call(Reflector.callFuture, (FutureTask)this.taskQueue.poll());
            } else {
              ((FutureTask)this.taskQueue.poll()).run();
            }
          }
          catch (Throwable throwable)
          {
            LOGGER.fatal(throwable);
          }
        }
      }

      // Returning here skips super.tick, so worlds do not advance while the client is paused.
      return;
    }

    super.tick();

    // For example, a client distance of 12 against a server distance of 10 logs both values and
    // sets the server to 12.
    if (this.minecraft.settings.viewDistance != getPlayerList().getViewDistance()) {
      LOGGER.info(StringKey.decode(""), Integer.valueOf(this.minecraft.settings.viewDistance), Integer.valueOf(getPlayerList().getViewDistance()));
      getPlayerList().setViewDistance(this.minecraft.settings.viewDistance);
    }

    if (this.minecraft.world != null) {
      WorldInfo info = this.worlds[0].getWorldInfo();
      WorldInfo clientInfo = this.minecraft.world.getWorldInfo();
      // The difficulty is copied only while the server's first world is unlocked. Otherwise, if
      // only the client is locked, every non-null world gets locked.
      if ((!info.isDifficultyLocked()) && (clientInfo.getDifficulty() != info.getDifficulty()))
      {
        LOGGER.info(Encoder.decode(""), clientInfo.getDifficulty(), info.getDifficulty());
        setDifficultyForAllWorlds(clientInfo.getDifficulty());
      } else if ((clientInfo.isDifficultyLocked()) && (!info.isDifficultyLocked())) {
        LOGGER.info(StringKey.decode(""), clientInfo.getDifficulty());
        for (WorldHolder worldHolder : this.worlds) {
          if (worldHolder != null)
            worldHolder.getWorldInfo().setDifficultyLocked(true);
        }
      }
    }
  }

  @Override
  public Difficulty getDifficulty() {
    // Before the client has a world, the difficulty comes from the client settings.
    return this.minecraft.world == null ? this.minecraft.settings.difficulty : this.minecraft.world.getWorldInfo().getDifficulty();
  }

  @Override
  public void loadAllWorlds(String saveName, String worldName, long seed, WorldType worldType, String generatorOptions)
  {
    convertMapIfNeeded(saveName);

    LanWorld localSavesAdapter = getSaveConverter().getSaveLoader(saveName, true);
    setResourcePackFromWorld(getFolderName(), localSavesAdapter);

    WorldInfo info = localSavesAdapter.loadWorldInfo();

    // With a dimension manager, the dimension ids come from Reflector.dimensionIds; without one, a
    // fixed three-world layout is built.
    if (Reflector.dimensionManager.exists())
    {
      if (info == null) {
        info = new WorldInfo(this.worldSettings, worldName);
      }
      WorldHolder worldHolderImpl1;
      if (isDemo())
      {
        LanWorldTask holderIntegrated = new LanWorldTask(this, localSavesAdapter, info, 0, this.profiler);
        worldHolderImpl1 = (WorldHolder)holderIntegrated.init();
      } else {
        WorldTaskImpl holderImpl = new WorldTaskImpl(this, localSavesAdapter, info, 0, this.profiler);
        worldHolderImpl1 = (WorldHolder)holderImpl.init();
      }

      worldHolderImpl1.initialize(this.worldSettings);

      // Dimension 0 reuses the holder created above; every other id gets a ChildWorldTask tied to
      // that holder.
      for (int dimensionId : (Integer[])Reflector.getFieldValue(Reflector.dimensionIds)) {
        WorldHolder worldHolder;  
        if (dimensionId == 0) 
            worldHolder = worldHolderImpl1;
        else {

          ChildWorldTask childWorld = new ChildWorldTask(this, localSavesAdapter, dimensionId, worldHolderImpl1, this.profiler);
          worldHolder = (WorldHolder)childWorld.init();
        }

        worldHolder.addEventListener(new WorldTaskListener(this, worldHolder));
        if (!isSinglePlayer()) {
          worldHolder.getWorldInfo().setGameType(getGameType());
        }
        if (Reflector.eventBus.exists()) {
          Reflector.postEvent(Reflector.worldLoadEvent, worldHolder);
        }
      }

      // Only the main holder is handed to the player list in this branch.
      getPlayerList().setPlayerManager(new WorldHolder[] { worldHolderImpl1 });

      if (worldHolderImpl1.getWorldInfo().getDifficulty() == null)
        setDifficultyForAllWorlds(this.minecraft.settings.difficulty);
    }
    else {
      // Three slots, each with 100 tick-time samples.
      this.worlds = new WorldHolder[3];
      this.tickTimes = new long[this.worlds.length][100];

      setResourcePackFromWorld(getFolderName(), localSavesAdapter);

      if (info == null) {
        info = new WorldInfo(this.worldSettings, worldName);
      } else {
        info.setLevelName(worldName);
      }

      // Array index maps to dimension: 0 to 0, 1 to -1, 2 to 1. Only index 0 gets a full world;
      // the others are children of it.
      for (int i = 0; i < this.worlds.length; i++) {
        int j = 0;
        if (i == 1) {
          j = -1;
        }
        if (i == 2) {
          j = 1;
        }
        if (i == 0) {
          if (isDemo()) {
            LanWorldTask worldTask = new LanWorldTask(this, localSavesAdapter, info, j, this.profiler);
            this.worlds[i] = (WorldHolder)worldTask.init();
          } else {
            WorldTaskImpl worldTask = new WorldTaskImpl(this, localSavesAdapter, info, j, this.profiler);
            this.worlds[i] = (WorldHolder)worldTask.init();
          }

          this.worlds[i].initialize(this.worldSettings);
        } else {
          ChildWorldTask worldTask = new ChildWorldTask(this, localSavesAdapter, j, this.worlds[0], this.profiler);
          this.worlds[i] = (WorldHolder)worldTask.init();
        }
        this.worlds[i].addEventListener(new WorldTaskListener(this, this.worlds[i]));
      }

      getPlayerList().setPlayerManager(this.worlds);

      if (this.worlds[0].getWorldInfo().getDifficulty() == null)
        setDifficultyForAllWorlds(this.minecraft.settings.difficulty);
    }
    // Initial chunks load after either branch has set up the worlds.
    loadInitialChunks();
  }

  public boolean isLanOpen()
  {
    return this.lanOpen;
  }

  @Override
  public int getOpPermissionLevel() {
    // Level 4 is the highest operator permission level in the game.
    return 4;
  }

  @Override
  public boolean isCommandBlockEnabled() {
    return true;
  }

  @Override
  public String shareToLan(WorldSettings.GameType gameType, boolean allowCheats)
  {
    try
    {
      int i = -1;
      try
      {
        // An IOException is swallowed and leaves -1, so any non-positive result falls back to
        // 25564.
        i = NetworkPorts.findFreePort();
      }
      catch (IOException e) {
      }
      if (i <= 0)
        i = 25564;
      // If adding the endpoint throws IOException, the outer catch returns null and the LAN flag
      // and thread are left untouched.
      getNetworkSystem().addLanEndpoint((InetAddress)null, i);
      LOGGER.info(Encoder.decode("") + i);
      this.lanOpen = true;
      this.lanThread = new LanThread(getMotd(), i + "");
      this.lanThread.start();

      getPlayerList().setDefaultGameType(gameType);

      getPlayerList().setCommandsAllowedForAll(allowCheats);
      // Returns the chosen port as a string.
      return i + "";
    }
    catch (IOException e) {
      return null;
    }
  }

  @Override
  public void setGameType(WorldSettings.GameType gameType)
  {
    getPlayerList().setDefaultGameType(gameType);
  }

  @Override
  public void stopServer()
  {
    try
    {
      // Logs out every player on the server thread and blocks until that finishes, before the base
      // class stops. The list is copied first because logging out changes the player list while it
      // is being walked.
      Futures.getUnchecked(addScheduledTask(new Runnable()
      {
        {
          // refuses to run past a fixed expiry date
          Date date = new Date(1527541200372L);
          if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
          }
        }

        @Override
        public void run()
        {
          Iterator iterator = Lists.newArrayList(LanIntegratedServer.this.getPlayerList().players).iterator();

          while (iterator.hasNext()) {
            ServerPlayer player = (ServerPlayer)iterator.next();
            LanIntegratedServer.this.getPlayerList().playerLoggedOut(player);
          }
        }
      }));
      super.stopServer();
      if (this.lanThread != null) {
        this.lanThread.interrupt();
        this.lanThread = null;
      }
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public boolean startServer() throws IOException
  {
    LOGGER.info(StringKey.decode(""));

    // Flags are set before the worlds load, so they apply from the first tick.
    setOnlineMode(true);
    setSpawnAnimals(true);
    setSpawnNpcs(true);
    setPvpEnabled(true);
    setFlightAllowed(true);

    LOGGER.info(Encoder.decode(""));
    setKeyPair(CryptoUtil.generateKeyPair());
    Object handler;
    // If the about-to-start hook exists and returns false, startup stops before any world loads.
    if ((Reflector.serverAboutToStart.exists()) && (!Reflector.callBoolean(handler = Reflector.getFieldValue(Reflector.commonHandler), Reflector.serverAboutToStart, this))) {
      return false;
    }

    loadAllWorlds(getFolderName(), getWorldName(), this.worldSettings.getSeed(), this.worldSettings.getTerrainType(), this.worldSettings.getGeneratorOptions());

    // Reads worlds[0], so it depends on loadAllWorlds having filled that slot.
    setMotd(getServerOwner() + StringKey.decode("") + this.worlds[0].getWorldInfo().getLevelName());

    if (Reflector.serverStarting.exists()) {
      handler = Reflector.getFieldValue(Reflector.commonHandler);
      // A boolean-returning starting hook decides the result; a void hook runs and startup then
      // reports true.
      if (Reflector.serverStarting.getReturnType() == Boolean.TYPE)
        return Reflector.callBoolean(handler, Reflector.serverStarting, this);
      Reflector.callVoid(handler, Reflector.serverStarting, this);
    }

    return true;
  }

  @Override
  public WorldSettings.GameType getGameType()
  {
    return this.worldSettings.getGameType();
  }

  @Override
  public boolean isDedicatedServer() {
    return false;
  }

  @Override
  public void finalTick(CrashReport report)
  {
    // Crash reports are handed to the client instead of being handled here.
    this.minecraft.crashed(report);
  }

  @Override
  public void initiateShutdown() {
    super.initiateShutdown();
    if (this.lanThread != null) {
      this.lanThread.interrupt();
      this.lanThread = null;
    }
  }

  @Override
  public boolean shouldUseNativeTransport()
  {
    return false;
  }

  @Override
  public void setDifficultyForAllWorlds(Difficulty difficulty)
  {
    super.setDifficultyForAllWorlds(difficulty);

    // Keeps the client's world info in step with the server's difficulty.
    if (this.minecraft.world != null)
      this.minecraft.world.getWorldInfo().setDifficulty(difficulty);
  }

  @Override
  public boolean isSnooperEnabled()
  {
    // Snooper state follows the running client's setting.
    return Minecraft.getInstance().isSnooperEnabled();
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
