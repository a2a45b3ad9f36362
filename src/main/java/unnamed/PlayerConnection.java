/*
 * Handles every gameplay packet one connected player sends and drives that connection's per-tick
 * upkeep. The constructor registers the instance as the network manager's packet listener and
 * links it back from the player, so incoming packets land in the handler methods and outgoing ones
 * leave through sendPacket. Most handlers first pass their packet to
 * PacketThreadUtil.checkThreadAndEnqueue, then read or change the player, the open container or
 * the world. Movement checks share the last accepted position, the hasMoved flag and the tick
 * counter with teleport, tick and the place handler. Chat and creative drops share counters that
 * grow per action and shrink by one each tick.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;

import io.netty.buffer.Unpooled;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Besides the packet handlers, tick must be called once per server tick: it sends keep-alives,
 * decays the rate counters and enforces the idle timeout.
 */
public class PlayerConnection implements ServerPlayHandler, Tickable
{
    public final NetworkManager networkManager;
    private final MinecraftServer server;
    private static final Logger LOGGER = LogManager.getLogger();
    public ServerPlayer player;
    /**
     * Ticks since this connection was created; the keep-alive interval and the stale-move resend
     * in onPlayerMove both measure against it.
     */
    private int tickCounter;
    /**
     * Throttle for creative-mode item drops: each drop adds 20, tick removes 1, and drops stop
     * once it reaches 200.
     */
    private int chatSpamTicks;
    /**
     * Chat throttle: each message adds 20 and tick removes 1; going above 200 disconnects anyone
     * who is not an operator.
     */
    private int messageRate;
    /**
     * Holds the tick count of the last keep-alive sent, not a clock time, despite the long type.
     */
    private long lastKeepAliveTime;
    private boolean movePending;
    /**
     * Id of the newest keep-alive sent; replies carrying any other id do not change the ping.
     */
    private int lastKeepAliveId;
    /**
     * Monotonic milliseconds when the newest keep-alive was sent, so the reply handler can measure
     * the round trip.
     */
    private long lastPingTime;
    /**
     * lastX, lastY and lastZ hold the last position the server accepted or sent in a teleport, and
     * movement is measured against it.
     */
    private double lastX;
    private double lastY;
    private double lastZ;
    /**
     * Tick of the last move packet handled while hasMoved was true; more than 20 ticks without one
     * makes onPlayerMove resend the teleport.
     */
    private int lastMoveTick = 0;
    /**
     * Consecutive move packets with no solid block just below and no sizeable downward motion;
     * reset once the player is supported or may fly.
     */
    private int floatingTicks = 0;
    /**
     * False from a server teleport (or leaving a bed) until the client reports a position within
     * 0.5 blocks of it; while false, move packets are not applied.
     */
    private boolean hasMoved = true;
    /**
     * Remembers, per window id, the action number of a click that was rejected, so a later
     * transaction packet can be matched against it.
     */
    private ChatTracker tracker = new ChatTracker();

    /**
     * Setting the listener before the player link means packets for this connection are routed
     * here from the moment it is built.
     */
    public PlayerConnection(final MinecraftServer server, final NetworkManager networkManager, final ServerPlayer player) {
        try {
            this.server = server;
            this.networkManager = networkManager;
            networkManager.setPacketListener(this);
            this.player = player;
            player.connection = this;
            // Refuses to run after a fixed expiry date.
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decrypt(""));
            }
        }
        catch (final Throwable throwable) {
            // Any throwable, checked or not, leaves the constructor unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void tick() {
        this.movePending = false;
        ++this.tickCounter;
        this.server.profiler.update(StringCipher.decrypt(""));
        // With the counters starting at zero, the first keep-alive goes out on tick 41, then every
        // 41 ticks, since the difference must exceed 40.
        if (this.tickCounter - this.lastKeepAliveTime > 40L) {
            this.lastKeepAliveTime = this.tickCounter;
            this.lastPingTime = this.getSystemMillis();
            // The id is the low 32 bits of the send time, so a reply can be matched to this exact
            // keep-alive.
            this.lastKeepAliveId = (int)this.lastPingTime;
            this.sendPacket(new KeepAlivePacket(this.lastKeepAliveId));
        }
        this.server.profiler.flush();
        // Both counters fall by one per tick and stop at zero, which turns them into rate limits
        // for the handlers that add to them.
        if (this.messageRate > 0) {
            --this.messageRate;
        }
        if (this.chatSpamTicks > 0) {
            --this.chatSpamTicks;
        }
        // The timeout is in minutes: a timeout of 5 gives 5 * 1000 * 60 = 300000 ms of inactivity.
        // A last action time of 0 or a timeout of 0 skips the check.
        if (this.player.getLastActionTime() > 0L && this.server.getIdleTimeout() > 0 && MinecraftServer.getCurrentTimeMillis() - this.player.getLastActionTime() > this.server.getIdleTimeout() * 1000 * 60) {
            this.disconnect(StringDecoder.decrypt(""));
        }
    }
    
    public NetworkManager getNetworkManager() {
        return this.networkManager;
    }
    
    /**
     * Sends the disconnect message, then closes the channel only after that send completes, so the
     * client gets the reason before the connection drops.
     */
    public void disconnect(final String text) {
        try {
            final TextComponent component = new TextComponent(text);
            this.networkManager.submit(new DisconnectPacket(component), new GenericFutureListener() {
                {
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                public void operationComplete(final Future future) {
                    PlayerConnection.this.networkManager.disconnect(component);
                }
            });
            // Stops reading further packets from the client while the disconnect finishes.
            this.networkManager.disableAutoRead();
            // Blocks the calling thread until the server has run the disconnection handling, so
            // the player's cleanup is finished when this method returns.
            Futures.getUnchecked(this.server.submit(new Runnable() {
                {
                    final Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public void run() {
                    PlayerConnection.this.networkManager.handleDisconnection();
                }
            }));
        }
        catch (final Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Chat packets are filtered by the player's chat visibility before sending; any other packet
     * goes straight to the network manager.
     */
    public void sendPacket(final Packet packet) {
        try {
            if (packet instanceof ChatPacket) {
                final ChatPacket chatPacket = (ChatPacket)packet;
                final PlayerEntity.EnumChatVisibility visibility = this.player.getChatVisibility();
                // HIDDEN drops every chat packet; SYSTEM drops only those whose isChat() returns
                // false.
                if (visibility == PlayerEntity.EnumChatVisibility.HIDDEN) {
                    return;
                }
                if (visibility == PlayerEntity.EnumChatVisibility.SYSTEM && !chatPacket.isChat()) {
                    return;
                }
            }
            try {
                this.networkManager.sendPacket(packet);
            }
            catch (final Throwable throwable) {
                final CrashReport report = CrashReport.create(throwable, StringCipher.decrypt(""));
                report.addCategory(StringDecoder.decrypt("")).addDetail(StringCipher.decrypt(""), new Callable() {
                    {
                        final Date date = new Date(1527541200372L);
                        if (new Date().after(date)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }

                    @Override
                    public Object call() {
                        return this.getPacketClassName();
                    }

                    public String getPacketClassName() {
                        return packet.getClass().getCanonicalName();
                    }
                });
                throw new ReportedException(report);
            }
        }
        catch (final Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public void onOpen(final SteerVehiclePacket packetplayinsteervehicle) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinsteervehicle, this, this.player.getServerWorld());
        this.player.setInput(packetplayinsteervehicle.getStrafe(), packetplayinsteervehicle.getForward(), packetplayinsteervehicle.isJumping(), packetplayinsteervehicle.isSneaking());
    }
    
    @Override
    public void onResize(final ClientSettingsPacket packet) {
        PacketThreadUtil.checkThreadAndEnqueue(packet, this, this.player.getServerWorld());
        this.player.setSpawnPoint(packet);
    }
    
    /**
     * Builds the completion list from the server for the packet's prefix and suffix and returns it
     * as one array in a single reply.
     */
    @Override
    public void onDrop(final TabCompletePacket packetplayintabcomplete) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayintabcomplete, this, this.player.getServerWorld());
        final List<String> list = Lists.newArrayList();
        for (final String s : this.server.getNames(this.player, packetplayintabcomplete.getPrefix(), packetplayintabcomplete.getSuffix())) {
            list.add(s);
        }
        this.player.connection.sendPacket(new TabPacket((String[])list.toArray(new String[list.size()])));
    }
    
    /**
     * Applies an inventory click only when the packet's window id matches the open container and
     * that container is still usable by the player; otherwise the packet is ignored.
     */
    @Override
    public void onReset(final ClickWindowPacket packetplayinwindowclick) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinwindowclick, this, this.player.getServerWorld());
        this.player.checkState();
        if (this.player.openContainer.slotId == packetplayinwindowclick.getWindowId() && this.player.openContainer.isUsable(this.player)) {
            // Spectators cannot change slots, so they are just sent the full current contents
            // back.
            if (this.player.isSpectator()) {
                final List<ItemStack> list = Lists.newArrayList();
                for (int i = 0; i < this.player.openContainer.items.size(); ++i) {
                    list.add(((Slot)this.player.openContainer.items.get(i)).getStack());
                }
                this.player.sendInventory(this.player.openContainer, list);
            }
            else {
                final ItemStackHolder itemstack = this.player.openContainer.prepare(packetplayinwindowclick.getSlot(), packetplayinwindowclick.getButton(), packetplayinwindowclick.getClickType(), this.player);
                // The click is confirmed only if the client's expected result matches what the
                // server produced; the accept packet echoes the window id and action number.
                if (ItemStackHolder.matches(packetplayinwindowclick.getHash(), itemstack)) {
                    this.player.connection.sendPacket(new ConfirmPacket(packetplayinwindowclick.getWindowId(), packetplayinwindowclick.getAction(), true));
                    // syncFlag is raised only around the refresh and cursor update so the player
                    // treats those changes as already known to the client.
                    this.player.syncFlag = true;
                    this.player.openContainer.refresh();
                    this.player.updateCursor();
                    this.player.syncFlag = false;
                }
                else {
                    // On a mismatch the action is recorded for onStart, the client gets a
                    // rejection, syncing is switched off, and every slot is resent so the client's
                    // view is corrected.
                    this.tracker.put(this.player.openContainer.slotId, packetplayinwindowclick.getAction());
                    this.player.connection.sendPacket(new ConfirmPacket(packetplayinwindowclick.getWindowId(), packetplayinwindowclick.getAction(), false));
                    this.player.openContainer.handleSync(this.player, false);
                    final List<ItemStack> list2 = Lists.newArrayList();
                    for (int j = 0; j < this.player.openContainer.items.size(); ++j) {
                        list2.add(((Slot)this.player.openContainer.items.get(j)).getStack());
                    }
                    this.player.sendInventory(this.player.openContainer, list2);
                }
            }
        }
    }
    
    @Override
    public void onTick2(final HeldItemPacket packetplayinheldslot) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinheldslot, this, this.player.getServerWorld());
        if (packetplayinheldslot.getSlot() >= 0 && packetplayinheldslot.getSlot() < PlayerInventory.getMaxHotbar()) {
            this.player.inventory.currentSlot = packetplayinheldslot.getSlot();
            this.player.checkState();
        }
        else {
            PlayerConnection.LOGGER.warn(this.player.getName() + StringCipher.decrypt(""));
        }
    }
    
    @Override
    public void onStart(final TransactionPacket packetplayinwindowcustomclick) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinwindowcustomclick, this, this.player.getServerWorld());
        final Short oshort = (Short)this.tracker.get(this.player.openContainer.slotId);
        if (oshort != null && packetplayinwindowcustomclick.getId() == oshort && this.player.openContainer.slotId == packetplayinwindowcustomclick.getAction() && !this.player.openContainer.isUsable(this.player) && !this.player.isSpectator()) {
            this.player.openContainer.handleSync(this.player, true);
        }
    }
    
    @Override
    public void onScroll(final DiggingPacket packetplayinuseentity) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinuseentity, this, this.player.getServerWorld());
        final ServerWorld world = this.server.getWorld(this.player.dimension);
        final BlockPos blockpos = packetplayinuseentity.getPosition();
        this.player.checkState();
        switch (SwitchAction.action[packetplayinuseentity.getMoveType().ordinal()]) {
            case 4:
            case 5:
            case 6: {
                // Squared distance from a point 1.5 above the player's position to the block
                // centre. Player at (10, 64, 10), block (12, 64, 10): -2.5, 1.0 and -0.5 give 7.5,
                // well inside the limit of 36, which is 6 blocks.
                final double d0 = this.player.x - (blockpos.getX() + 0.5);
                final double d2 = this.player.y - (blockpos.getY() + 0.5) + 1.5;
                final double d3 = this.player.z - (blockpos.getZ() + 0.5);
                final double d4 = d0 * d0 + d2 * d2 + d3 * d3;
                if (d4 > 36.0) {
                    return;
                }
                if (blockpos.getY() >= this.server.getMaxHeight()) {
                    return;
                }
                // Starting to break needs the block to be unprotected for this player and
                // interactable; otherwise the real block is resent so the client undoes its local
                // change.
                if (packetplayinuseentity.getMoveType() == DiggingPacket.Action.START_DESTROY_BLOCK) {
                    if (!this.server.isProtected(world, blockpos, this.player) && world.getBlock().canInteract(blockpos)) {
                        this.player.interactionManager.onBlockClicked(blockpos, packetplayinuseentity.getFace());
                    }
                    else {
                        this.player.connection.sendPacket(new BlockUpdate(world, blockpos));
                    }
                    return;
                }
                if (packetplayinuseentity.getMoveType() == DiggingPacket.Action.STOP_DESTROY_BLOCK) {
                    this.player.interactionManager.startDigging(blockpos);
                }
                else if (packetplayinuseentity.getMoveType() == DiggingPacket.Action.ABORT_DESTROY_BLOCK) {
                    this.player.interactionManager.stopDigging();
                }
                // After a stop or abort, any block that is not air is resent so the client's view
                // matches the server.
                if (world.getState(blockpos).getBlock().getType() != Material.AIR) {
                    this.player.connection.sendPacket(new BlockUpdate(world, blockpos));
                }
                return;
            }
            // Case 1 (DROP_ITEM) and case 2 (DROP_ALL_ITEMS) set the player's on-ground flag to
            // false and true for non-spectators; case 3 (RELEASE_USE_ITEM) calls jump.
            case 1: {
                if (!this.player.isSpectator()) {
                    this.player.setOnGround(false);
                    break;
                }
                break;
            }
            case 2: {
                if (!this.player.isSpectator()) {
                    this.player.setOnGround(true);
                    break;
                }
                break;
            }
            case 3: {
                this.player.jump();
                break;
            }
            default: {
                throw new IllegalArgumentException(StringDecoder.decrypt(""));
            }
        }
    }
    
    @Override
    public void onLoad2(final UseEntityPacket packetplayinuseentity) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinuseentity, this, this.player.getServerWorld());
        final ServerWorld world = this.server.getWorld(this.player.dimension);
        final Entity entity = packetplayinuseentity.getEntity(world);
        this.player.checkState();
        if (entity != null) {
            final boolean flag = this.player.canSee(entity);
            final double d0 = (double)(flag ? 6 : 3);
            if (this.player.distanceTo(entity) < d0) {
                if (packetplayinuseentity.getAction() == UseEntityPacket.Action.INTERACT) {
                    this.player.interactWith(entity);
                }
                else if (packetplayinuseentity.getAction() == UseEntityPacket.Action.INTERACT_AT) {
                    entity.interactAt(this.player, packetplayinuseentity.getTarget());
                }
                else if (packetplayinuseentity.getAction() == UseEntityPacket.Action.ATTACK) {
                    // Attacking items, experience orbs, arrows or oneself is treated as a hacked client.
                    if (entity instanceof ItemEntity || entity instanceof ExperienceOrb || entity instanceof ArrowEntity || entity == this.player) {
                        // The disconnect happens before the warning is logged, and the return
                        // means no attack takes place.
                        this.disconnect(StringDecoder.decrypt(""));
                        this.server.warn(StringCipher.decrypt("") + this.player.getName() + StringDecoder.decrypt(""));
                        return;
                    }
                    this.player.attack(entity);
                }
            }
        }
    }
    
    /**
     * Absolute teleport: with an empty flag set every coordinate and angle is taken as given.
     */
    public void teleport(final double x, final double y, final double z, final float yaw, final float pitch) {
        this.setPositionAndRotation(x, y, z, yaw, pitch, Collections.emptySet());
    }
    
    /**
     * Each flag in the set makes that coordinate or angle relative to the player's current value.
     * With only Y set, y = 2 and the player at y 64, the stored lastY becomes 66.
     */
    public void setPositionAndRotation(final double x, final double y, final double z, final float yaw, final float pitch, final Set<PositionPacket.EnumFlags> set) {
        // Clearing hasMoved here is what makes onPlayerMove ignore movement until the client
        // confirms this position.
        this.hasMoved = false;
        this.lastX = x;
        this.lastY = y;
        this.lastZ = z;
        if (set.contains(PositionPacket.EnumFlags.X)) {
            this.lastX += this.player.x;
        }
        if (set.contains(PositionPacket.EnumFlags.Y)) {
            this.lastY += this.player.y;
        }
        if (set.contains(PositionPacket.EnumFlags.Z)) {
            this.lastZ += this.player.z;
        }
        float f = yaw;
        float f2 = pitch;
        if (set.contains(PositionPacket.EnumFlags.YAW)) {
            f = yaw + this.player.yaw;
        }
        if (set.contains(PositionPacket.EnumFlags.PITCH)) {
            f2 = pitch + this.player.pitch;
        }
        this.player.setPositionAndAngles(this.lastX, this.lastY, this.lastZ, f, f2);
        // The packet carries the raw values and the same flags, so the client applies the same
        // relative offsets the server just used.
        this.player.connection.sendPacket(new PositionPacket(x, y, z, yaw, pitch, set));
    }
    
    @Override
    public void onChange(final CustomPayloadPacket packetplayincustompayload) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayincustompayload, this, this.player.getServerWorld());
        if (StringDecoder.decrypt("").equals(packetplayincustompayload.getChannel())) {
            // The payload is wrapped in a buffer here and released in finally, on success, early
            // return or error alike.
            final PacketBuffer packetbuffer = new PacketBuffer(Unpooled.wrappedBuffer(packetplayincustompayload.getData()));
            try {
                final ItemStackHolder itemstack = packetbuffer.readItem();
                if (itemstack == null) {
                    return;
                }
                // A tag that fails the writable-book check is turned into an exception, so the
                // catch logs it and the cursor item is left alone.
                if (!WritableBookItem.verify(itemstack.getTag())) {
                    throw new IOException(StringCipher.decrypt(""));
                }
                final ItemStackHolder itemstack2 = this.player.inventory.getCursor();
                if (itemstack2 == null) {
                    return;
                }
                // Pages are copied only when both the sent item and the cursor item are writable
                // books.
                if (itemstack.getItem() == Items.WRITABLE_BOOK && itemstack.getItem() == itemstack2.getItem()) {
                    itemstack2.setTag(StringDecoder.decrypt(""), itemstack.getTag().getList(StringCipher.decrypt(""), 8));
                }
            }
            catch (Exception exception) {
                PlayerConnection.LOGGER.error(StringDecoder.decrypt(""), exception);
            }
            finally {
                packetbuffer.release();
            }
        }
        else if (StringCipher.decrypt("").equals(packetplayincustompayload.getChannel())) {
            final PacketBuffer packetbuffer = new PacketBuffer(Unpooled.wrappedBuffer(packetplayincustompayload.getData()));
            try {
                final ItemStackHolder itemstack = packetbuffer.readItem();
                if (itemstack == null) {
                    return;
                }
                if (!WrittenBookItem.verify(itemstack.getTag())) {
                    throw new IOException(StringDecoder.decrypt(""));
                }
                final ItemStackHolder itemstack2 = this.player.inventory.getCursor();
                if (itemstack2 == null) {
                    return;
                }
                // Signing needs a written book in the packet and a writable book on the cursor;
                // the cursor gets the player's name, the sent title and the pages, then its item
                // becomes a written book.
                if (itemstack.getItem() == Items.WRITTEN_BOOK && itemstack2.getItem() == Items.WRITABLE_BOOK) {
                    itemstack2.setTag(StringCipher.decrypt(""), new NbtString(this.player.getName()));
                    itemstack2.setTag(StringDecoder.decrypt(""), new NbtString(itemstack.getTag().getString(StringCipher.decrypt(""))));
                    itemstack2.setTag(StringDecoder.decrypt(""), itemstack.getTag().getList(StringCipher.decrypt(""), 8));
                    itemstack2.setItem(Items.WRITTEN_BOOK);
                }
            }
            catch (Exception exception2) {
                PlayerConnection.LOGGER.error(StringDecoder.decrypt(""), exception2);
            }
            finally {
                packetbuffer.release();
            }
        }
        else if (StringCipher.decrypt("").equals(packetplayincustompayload.getChannel())) {
            try {
                // Reads one int; it is applied only if the open container is a ContainerWithLevel,
                // and a short payload ends in the logged exception.
                final int i = packetplayincustompayload.getData().readInt();
                final Container container = this.player.openContainer;
                if (!(container instanceof ContainerWithLevel)) {
                    return;
                }
                ((ContainerWithLevel)container).setLevel(i);
            }
            catch (Exception exception3) {
                PlayerConnection.LOGGER.error(StringDecoder.decrypt(""), exception3);
            }
        }
        else if (StringCipher.decrypt("").equals(packetplayincustompayload.getChannel())) {
            // Command block edits are refused with a message unless the server reports itself
            // trusted, and then need permission level 2 and allowCommands.
            if (!this.server.isTrusted()) {
                this.player.sendMessage(new PacketHolder(StringDecoder.decrypt("")));
                return;
            }
            if (this.player.hasPermission(2, "") && this.player.abilities.allowCommands) {
                final PacketBuffer packetbuffer = packetplayincustompayload.getData();
                try {
                    // A leading byte of 0 means three ints of block position follow; 1 means an
                    // entity id; any other value leaves no target, but the rest is still read.
                    final int j = packetbuffer.readByte();
                    CommandBlockLogic commandLogic = null;
                    if (j == 0) {
                        final TileEntity tileentity = this.player.world.getTileEntity(new BlockPos(packetbuffer.readInt(), packetbuffer.readInt(), packetbuffer.readInt()));
                        if (tileentity instanceof CommandBlockEntity) {
                            commandLogic = ((CommandBlockEntity)tileentity).getCommandLogic();
                        }
                    }
                    else if (j == 1) {
                        final Entity entity = this.player.world.getEntityById(packetbuffer.readInt());
                        if (entity instanceof CommandMinecart) {
                            commandLogic = ((CommandMinecart)entity).getCommandLogic();
                        }
                    }
                    // The command text may use every remaining byte as its length limit; a boolean
                    // follows it.
                    final String s = packetbuffer.readString(packetbuffer.readableBytes());
                    final boolean lock = packetbuffer.readBoolean();
                    if (commandLogic != null) {
                        commandLogic.setLabel(s);
                        commandLogic.setEnabled(lock);
                        // A false flag also clears the stored owner before the data is synced.
                        if (!lock) {
                            commandLogic.setOwner((ChatComponent)null);
                        }
                        commandLogic.syncData();
                        this.player.sendMessage(new PacketHolder(StringCipher.decrypt(""), s));
                    }
                }
                catch (Exception exception4) {
                    PlayerConnection.LOGGER.error(StringDecoder.decrypt(""), exception4);
                }
                finally {
                    packetbuffer.release();
                }
            }
            else {
                this.player.sendMessage(new PacketHolder(StringCipher.decrypt("")));
            }
        }
        else if (StringDecoder.decrypt("").equals(packetplayincustompayload.getChannel())) {
            // Needs two ints and an item in slot 0; one item is taken from that slot before the
            // two values go into result slots 1 and 2.
            if (this.player.openContainer instanceof ContainerHolder) {
                try {
                    final PacketBuffer packetbuffer = packetplayincustompayload.getData();
                    final int i = packetbuffer.readInt();
                    final int k = packetbuffer.readInt();
                    final ContainerHolder containerrepair = (ContainerHolder)this.player.openContainer;
                    final Slot slot = containerrepair.getSlot(0);
                    if (!slot.hasStack()) {
                        return;
                    }
                    slot.takeStack(1);
                    final ItemStackArray inventorycraftresult = containerrepair.getRecipe();
                    inventorycraftresult.setSlot(1, i);
                    inventorycraftresult.setSlot(2, k);
                    inventorycraftresult.clearContents();
                }
                catch (Exception exception5) {
                    PlayerConnection.LOGGER.error(StringCipher.decrypt(""), exception5);
                }
            }
        }
        else if (StringDecoder.decrypt("").equals(packetplayincustompayload.getChannel()) && this.player.openContainer instanceof SignContainer) {
            final SignContainer containerbeacon = (SignContainer)this.player.openContainer;
            if (packetplayincustompayload.getData() != null && packetplayincustompayload.getData().readableBytes() >= 1) {
                // Text is filtered first and then rejected if longer than 30 characters; a missing
                // or empty payload clears the text.
                final String s2 = ChatFilter.filterText(packetplayincustompayload.getData().readString(32767));
                if (s2.length() > 30) {
                    return;
                }
                containerbeacon.setText(s2);
            }
            else {
                containerbeacon.setText("");
            }
        }
    }
    
    @Override
    public void onExit(final CloseWindowPacket packet) {
        PacketThreadUtil.checkThreadAndEnqueue(packet, this, this.player.getServerWorld());
        this.player.checkState();
        // Closing a window only checks the player state and leaves any vehicle; no container state
        // is touched here.
        this.player.leaveVehicle();
    }
    
    @Override
    public void onDrop2(final KeepAliveReplyPacket packetplayinterpack) {
        if (packetplayinterpack.getId() == this.lastKeepAliveId) {
            final int i = (int)(this.getSystemMillis() - this.lastPingTime);
            // The ping is a running average weighting the old value 3 to 1: an old ping of 100 and
            // a new round trip of 200 give (300 + 200) / 4 = 125.
            this.player.ping = (this.player.ping * 3 + i) / 4;
        }
    }
    
    /**
     * Uses System.nanoTime, which is monotonic, so values only mean anything as differences such
     * as the ping round trip.
     */
    private long getSystemMillis() {
        return System.nanoTime() / 1000000L;
    }
    
    @Override
    public void onTick(final ChatComponent reason) {
        PlayerConnection.LOGGER.info(this.player.getName() + StringCipher.decrypt("") + reason);
        this.server.clearPending();
        final PacketHolder chatcomponenttranslation = new PacketHolder(StringDecoder.decrypt(""), this.player.getDisplayName());
        chatcomponenttranslation.getExtra().setValue(ChatFormatting.YELLOW);
        this.server.getHandler().sendChatMessage(chatcomponenttranslation);
        this.player.dismountAndWakeUp();
        this.server.getHandler().playerLoggedOut(this.player);
        // In single player, the host leaving also shuts the server down.
        if (this.server.isSingle() && this.player.getName().equals(this.server.getHostName())) {
            PlayerConnection.LOGGER.info(StringCipher.decrypt(""));
            this.server.initiateShutdown();
        }
    }
    
    @Override
    public void onLoad(final SpectatePacket packetplayinspectate) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinspectate, this, this.player.getServerWorld());
        if (this.player.isSpectator()) {
            Entity entity = null;
            for (final ServerWorld worldserver : this.server.worlds) {
                if (worldserver != null && (entity = packetplayinspectate.find(worldserver)) != null) {
                    break;
                }
            }
            if (entity != null) {
                // The player is dismounted before moving so no vehicle link crosses the jump.
                this.player.dismount(this.player);
                this.player.mount((Entity)null);
                if (entity.world != this.player.world) {
                    final ServerWorld world = this.player.getServerWorld();
                    final ServerWorld worldserver1 = (ServerWorld)(Object)entity.world;
                    this.player.dimension = entity.dimension;
                    // The client is sent a respawn for the target dimension before the server
                    // moves the player between worlds.
                    this.sendPacket(new RespawnPacket(this.player.dimension, world.getDifficulty(), world.getWorldInfo().getType(), this.player.interactionManager.getGameMode()));
                    world.removeEntity(this.player);
                    // removeEntity marks the player removed; clearing the flag lets the same
                    // object be spawned into the new world.
                    this.player.removed = false;
                    this.player.setLocationAndAngles(entity.x, entity.y, entity.z, entity.yaw, entity.pitch);
                    // Only a living player is updated in the old world and spawned and updated in
                    // the new one; the world reference and manager are switched either way.
                    if (this.player.isAlive()) {
                        world.updateEntityWithForce(this.player, false);
                        worldserver1.spawnEntity(this.player);
                        worldserver1.updateEntityWithForce(this.player, false);
                    }
                    this.player.setWorld(worldserver1);
                    this.server.getHandler().sendToWorld(this.player, world);
                    this.player.teleportTo(entity.x, entity.y, entity.z);
                    this.player.interactionManager.setWorld(worldserver1);
                    this.server.getHandler().onChangeWorld(this.player, worldserver1);
                    this.server.getHandler().sendWorldInfo(this.player);
                }
                else {
                    this.player.teleportTo(entity.x, entity.y, entity.z);
                }
            }
        }
    }

    @Override
    public void onPlayerMove(final PlayerMovePacket packet) {
        PacketThreadUtil.checkThreadAndEnqueue(packet, this, this.player.getServerWorld());
        final ServerWorld world = this.server.getWorld(this.player.dimension);
        this.movePending = true;
        // A player marked as having conquered the End is not moved at all here.
        if (!this.player.playerConqueredTheEnd) {
            final double startX = this.player.x;
            final double startY = this.player.y;
            final double startZ = this.player.z;
            double distanceSq = 0.0;
            final double dx = packet.getX() - this.lastX;
            final double dy = packet.getY() - this.lastY;
            final double dz = packet.getZ() - this.lastZ;
            // A client that moved to within 0.5 blocks (squared distance under 0.25) of the
            // teleport target confirms it and movement resumes.
            if (packet.isMoving()) {
                distanceSq = dx * dx + dy * dy + dz * dz;
                if (!this.hasMoved && distanceSq < 0.25) {
                    this.hasMoved = true;
                }
            }
            if (this.hasMoved) {
                this.lastMoveTick = this.tickCounter;
                // A riding player keeps the vehicle's rider position; the packet only supplies the
                // look direction and ground flag.
                if (this.player.vehicle != null) {
                    float yaw = this.player.yaw;
                    float pitch = this.player.pitch;
                    this.player.vehicle.updateRiderPosition();
                    final double x = this.player.x;
                    final double y = this.player.y;
                    final double z = this.player.z;
                    if (packet.hasRotation()) {
                        yaw = packet.getYaw();
                        pitch = packet.getPitch();
                    }
                    this.player.onGround = packet.isOnGround();
                    this.player.onUpdateEntity();
                    this.player.setPositionAndAngles(x, y, z, yaw, pitch);
                    if (this.player.vehicle != null) {
                        this.player.vehicle.updateRiderPosition();
                    }
                    this.server.getHandler().updateMovingPlayer(this.player);
                    if (this.player.vehicle != null) {
                        // A packet more than 2 blocks (squared 4) from the last accepted point
                        // while riding makes the server resend the vehicle position and teleport
                        // the player back to its own position.
                        if (distanceSq > 4.0) {
                            final Entity vehicle = this.player.vehicle;
                            this.player.connection.sendPacket(new EntityTeleportPacket(vehicle));
                            this.teleport(this.player.x, this.player.y, this.player.z, this.player.yaw, this.player.pitch);
                        }
                        this.player.vehicle.velocityChanged = true;
                    }
                    if (this.hasMoved) {
                        this.lastX = this.player.x;
                        this.lastY = this.player.y;
                        this.lastZ = this.player.z;
                    }
                    world.updateEntity(this.player);
                    return;
                }
                // A player in bed is held at the last accepted position and only updated.
                if (this.player.isInBed()) {
                    this.player.onUpdateEntity();
                    this.player.setPositionAndAngles(this.lastX, this.lastY, this.lastZ, this.player.yaw, this.player.pitch);
                    world.updateEntity(this.player);
                    return;
                }
                final double previousY = this.player.y;
                this.lastX = this.player.x;
                this.lastY = this.player.y;
                this.lastZ = this.player.z;
                double targetX = this.player.x;
                double targetY = this.player.y;
                double targetZ = this.player.z;
                float yaw = this.player.yaw;
                float pitch = this.player.pitch;
                // A Y of -999 marks a packet that carries no position, so it is handled as
                // rotation only.
                if (packet.isMoving() && packet.getY() == -999.0) {
                    packet.setMoving(false);
                }
                if (packet.isMoving()) {
                    targetX = packet.getX();
                    targetY = packet.getY();
                    targetZ = packet.getZ();
                    // Positions beyond 30 million blocks on X or Z disconnect the player before
                    // anything else is applied.
                    if (Math.abs(packet.getX()) > 3.0E7 || Math.abs(packet.getZ()) > 3.0E7) {
                        this.disconnect(StringDecoder.decrypt(""));
                        return;
                    }
                }
                if (packet.hasRotation()) {
                    yaw = packet.getYaw();
                    pitch = packet.getPitch();
                }
                this.player.onUpdateEntity();
                // The player is first put back at the last accepted position, so the move is
                // computed from there rather than from the packet.
                this.player.setPositionAndAngles(this.lastX, this.lastY, this.lastZ, yaw, pitch);
                if (!this.hasMoved) {
                    return;
                }
                final double moveX = targetX - this.player.x;
                final double moveY = targetY - this.player.y;
                final double moveZ = targetZ - this.player.z;
                // Each axis counts only up to the player's current speed on it. moveX 15 with
                // motionX 12 gives 12; if that is the only axis, 144 exceeds 100 (10 blocks) and
                // the player is sent back, except for the single-player host.
                final double clampedX = Math.min(Math.abs(moveX), Math.abs(this.player.motionX));
                final double clampedY = Math.min(Math.abs(moveY), Math.abs(this.player.motionY));
                final double clampedZ = Math.min(Math.abs(moveZ), Math.abs(this.player.motionZ));
                final double clampedSq = clampedX * clampedX + clampedY * clampedY + clampedZ * clampedZ;
                if (clampedSq > 100.0 && (!this.server.isSingle() || !this.server.getHostName().equals(this.player.getName()))) {
                    PlayerConnection.LOGGER.warn(this.player.getName() + StringCipher.decrypt("") + moveX + StringDecoder.decrypt("") + moveY + StringCipher.decrypt("") + moveZ + StringDecoder.decrypt("") + clampedX + StringCipher.decrypt("") + clampedY + StringDecoder.decrypt("") + clampedZ + StringCipher.decrypt(""));
                    this.teleport(this.lastX, this.lastY, this.lastZ, this.player.yaw, this.player.pitch);
                    return;
                }
                final float margin = 0.0625F;
                // Whether the box, shrunk by 1/16 on each side, was free of collisions before the
                // move; only players who started free are sent back for colliding.
                final boolean wasFree = world.getCollisionBoxes(this.player, this.player.getBoundingBox().contract(margin, margin, margin)).isEmpty();
                // Leaving the ground upward is treated as a jump before the move is simulated.
                if (this.player.onGround && !packet.isOnGround() && moveY > 0.0) {
                    this.player.jumpFromGround();
                }
                // The server runs the move itself; where it ends up differs from the target when
                // blocks stop it.
                this.player.move(moveX, moveY, moveZ);
                this.player.onGround = packet.isOnGround();
                final double verticalMove = moveY;
                final double errorX = targetX - this.player.x;
                double errorY = targetY - this.player.y;
                if (errorY > -0.5 || errorY < 0.5) {
                    errorY = 0.0;
                }
                final double errorZ = targetZ - this.player.z;
                // Outside creative or a bed, a server result more than 0.25 blocks (squared
                // 0.0625) from the client's target is logged as a wrong move.
                final double errorSq = errorX * errorX + errorY * errorY + errorZ * errorZ;
                boolean movedWrongly = false;
                if (errorSq > 0.0625 && !this.player.isInBed() && !this.player.interactionManager.isCreative()) {
                    movedWrongly = true;
                    PlayerConnection.LOGGER.warn(this.player.getName() + StringDecoder.decrypt(""));
                }
                // The client's target is applied regardless; the checks below decide whether to
                // undo it with a teleport.
                this.player.setPositionAndAngles(targetX, targetY, targetZ, yaw, pitch);
                this.player.addMovementStat(this.player.x - startX, this.player.y - startY, this.player.z - startZ);
                if (!this.player.noClip) {
                    final boolean nowFree = world.getCollisionBoxes(this.player, this.player.getBoundingBox().contract(margin, margin, margin)).isEmpty();
                    // Undone when the player started free and either moved wrongly or now overlaps
                    // a block; noClip players are exempt.
                    if (wasFree && (movedWrongly || !nowFree) && !this.player.isInBed()) {
                        this.teleport(this.lastX, this.lastY, this.lastZ, yaw, pitch);
                        return;
                    }
                }
                // The box, grown by 1/16 and stretched 0.55 down, tests whether any block lies
                // just under the player.
                final BoundingBox below = this.player.getBoundingBox().expand(margin, margin, margin).addCoord(0.0, -0.55, 0.0);
                // Counts ticks spent hovering in the air without flight permission.
                if (!this.server.isFlightAllowed() && !this.player.abilities.canFly && !world.hasBlockCollision(below)) {
                    // Moves falling less than 1/32 per packet count as hovering; the 81st counted
                    // move in a row disconnects the player.
                    if (verticalMove >= -0.03125) {
                        ++this.floatingTicks;
                        if (this.floatingTicks > 80) {
                            PlayerConnection.LOGGER.warn(this.player.getName() + StringCipher.decrypt(""));
                            this.disconnect(StringDecoder.decrypt(""));
                            return;
                        }
                    }
                }
                else {
                    this.floatingTicks = 0;
                }
                this.player.onGround = packet.isOnGround();
                this.server.getHandler().updateMovingPlayer(this.player);
                // Fall handling gets the height change since the start of this packet together
                // with the client's ground flag.
                this.player.handleFalling(this.player.y - previousY, packet.isOnGround());
                return;
            }
            if (this.tickCounter - this.lastMoveTick > 20) {
                this.teleport(this.lastX, this.lastY, this.lastZ, this.player.yaw, this.player.pitch);
            }
        }
    }
    
    @Override
    public void onStop(final EntityActionPacket packetplayinentityaction) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinentityaction, this, this.player.getServerWorld());
        this.player.checkState();
        switch (SwitchAction.move[packetplayinentityaction.getAction().ordinal()]) {
            case 1: {
                this.player.setSneaking(true);
                break;
            }
            case 2: {
                this.player.setSneaking(false);
                break;
            }
            case 3: {
                this.player.setSprinting(true);
                break;
            }
            case 4: {
                this.player.setSprinting(false);
                break;
            }
            case 5: {
                // Getting out of bed clears hasMoved, so moves are ignored until the client
                // confirms its position.
                this.player.wakeUp(false, true, true);
                this.hasMoved = false;
                break;
            }
            case 6: {
                // Jump strength and inventory opening apply only while riding a HorseEntity;
                // otherwise these actions do nothing.
                if (this.player.vehicle instanceof HorseEntity) {
                    ((HorseEntity)this.player.vehicle).setJumpStrength(packetplayinentityaction.getStrength());
                    break;
                }
                break;
            }
            case 7: {
                if (this.player.vehicle instanceof HorseEntity) {
                    ((HorseEntity)this.player.vehicle).openInventory(this.player);
                    break;
                }
                break;
            }
            default: {
                throw new IllegalArgumentException(StringCipher.decrypt(""));
            }
        }
    }
    
    @Override
    public void onClick(final AnimationPacket packetplayinblockplace) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinblockplace, this, this.player.getServerWorld());
        this.player.stopUsingItem();
    }
    
    @Override
    public void onChange2(final UpdateSignPacket packet) {
        PacketThreadUtil.checkThreadAndEnqueue(packet, this, this.player.getServerWorld());
        this.player.checkState();
        final ServerWorld world = this.server.getWorld(this.player.dimension);
        final BlockPos blockpos = packet.getPosition();
        if (world.canPlace(blockpos)) {
            final TileEntity tileentity = world.getTileEntity(blockpos);
            if (!(tileentity instanceof SignEntity)) {
                return;
            }
            final SignEntity sign = (SignEntity)tileentity;
            if (!sign.isOwner() || sign.getOwner() != this.player) {
                this.server.warn(StringCipher.decrypt("") + this.player.getName() + StringDecoder.decrypt(""));
                return;
            }
            if (packet.getPayload() == null || packet.getPayload().length < 4) {
                return;
            }
            for (int i = 0; i < 4; ++i) {
                // Formatting is stripped from each line, so only plain text is stored.
                sign.holder[i] = new TextComponent(TextFormatting.stripFormatting(packet.getPayload()[i].getUnformattedText()));
            }
            sign.clearContents();
            // The sign's stored contents are cleared and the world is then told about the block
            // change.
            world.uncheckedSet(blockpos);
        }
    }
    
    @Override
    public void onBlur(final ResourcePackStatusPacket packetplayintransaction) {
    }
    
    @Override
    public void onSave(final EnchantItemPacket packet) {
        PacketThreadUtil.checkThreadAndEnqueue(packet, this, this.player.getServerWorld());
        this.player.checkState();
        if (this.player.openContainer.slotId == packet.getWindowId() && this.player.openContainer.isUsable(this.player) && !this.player.isSpectator()) {
            this.player.openContainer.enchantItem(this.player, packet.getButton());
            this.player.openContainer.refresh();
        }
    }
    
    private void processChatCommand(final String message) {
        // Passes the whole message, prefix included, to the command system as this player.
        this.server.getCommands().execute(this.player, message);
    }
    
    @Override
    public void onMove(final CreativeSlotPacket packetplayinsetcreativeslot) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinsetcreativeslot, this, this.player.getServerWorld());
        if (this.player.interactionManager.isCreative()) {
            final boolean flag = packetplayinsetcreativeslot.getSlot() < 0;
            final ItemStackHolder itemstack = packetplayinsetcreativeslot.getStack();
            // When the stack names a position through three int keys, the block entity there is
            // saved and its data, minus three keys, is put back into the stack's tag.
            if (itemstack != null && itemstack.isValid() && itemstack.getTag().contains(StringDecoder.decrypt(""), 10)) {
                final NbtTag nbttagcompound = itemstack.getTag().getCompound(StringCipher.decrypt(""));
                if (nbttagcompound.hasKey(StringDecoder.decrypt("")) && nbttagcompound.hasKey(StringCipher.decrypt("")) && nbttagcompound.hasKey(StringDecoder.decrypt(""))) {
                    final BlockPos blockpos = new BlockPos(nbttagcompound.getInt(StringCipher.decrypt("")), nbttagcompound.getInt(StringDecoder.decrypt("")), nbttagcompound.getInt(StringCipher.decrypt("")));
                    final TileEntity tileentity = this.player.world.getTileEntity(blockpos);
                    if (tileentity != null) {
                        final NbtCompound nbttagcompound2 = new NbtCompound();
                        tileentity.save(nbttagcompound2);
                        nbttagcompound2.remove(StringDecoder.decrypt(""));
                        nbttagcompound2.remove(StringCipher.decrypt(""));
                        nbttagcompound2.remove(StringDecoder.decrypt(""));
                        itemstack.setTag(StringCipher.decrypt(""), nbttagcompound2);
                    }
                }
            }
            // Valid slots run from 1 up to one below 36 plus the hotbar size; with a hotbar of 9
            // that is slots 1 to 44.
            final boolean flag2 = packetplayinsetcreativeslot.getSlot() >= 1 && packetplayinsetcreativeslot.getSlot() < 36 + PlayerInventory.getMaxHotbar();
            final boolean flag3 = itemstack == null || itemstack.getItem() != null;
            // A null stack clears the slot; otherwise damage must be at least 0 and the count
            // between 1 and 64.
            final boolean flag4 = itemstack == null || (itemstack.getDamage() >= 0 && itemstack.count <= 64 && itemstack.count > 0);
            if (flag2 && flag3 && flag4) {
                if (itemstack == null) {
                    this.player.inventoryContainer.setStack(packetplayinsetcreativeslot.getSlot(), (ItemStackHolder)null);
                }
                else {
                    this.player.inventoryContainer.setStack(packetplayinsetcreativeslot.getSlot(), itemstack);
                }
                this.player.inventoryContainer.handleSync(this.player, true);
            }
            else if (flag && flag3 && flag4 && this.chatSpamTicks < 200) {
                this.chatSpamTicks += 20;
                final ItemEntity entityitem = this.player.dropItem(itemstack, true);
                if (entityitem != null) {
                    entityitem.setDefaultPickupDelay();
                }
            }
        }
    }
    
    @Override
    public void onAbilities(final AbilitiesPacket packetplayinabilities) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinabilities, this, this.player.getServerWorld());
        // Flying is enabled only when the client asks and the player is allowed to fly.
        this.player.abilities.flying = (packetplayinabilities.isFlying() && this.player.abilities.canFly);
    }
    
    @Override
    public void onClose(final ChatMessagePacket packetplayinchat) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinchat, this, this.player.getServerWorld());
        // Players who hide chat cannot send and get a red notice instead.
        if (this.player.getChatVisibility() == PlayerEntity.EnumChatVisibility.HIDDEN) {
            final PacketHolder chatcomponenttranslation = new PacketHolder(StringCipher.decrypt(""));
            chatcomponenttranslation.getExtra().setValue(ChatFormatting.RED);
            this.sendPacket(new ChatPacket(chatcomponenttranslation));
        }
        else {
            this.player.checkState();
            // Whitespace is trimmed and collapsed before checking, and one disallowed character
            // disconnects the sender.
            final String s = StringUtils.normalizeSpace(packetplayinchat.getMessage());
            for (int i = 0; i < s.length(); ++i) {
                if (!ChatFilter.isAllowedChar(s.charAt(i))) {
                    this.disconnect(StringDecoder.decrypt(""));
                    return;
                }
            }
            if (s.startsWith(StringCipher.decrypt(""))) {
                this.processChatCommand(s);
            }
            else {
                final PacketHolder chatcomponenttranslation2 = new PacketHolder(StringDecoder.decrypt(""), this.player.getDisplayName(), s);
                this.server.getHandler().broadcast(chatcomponenttranslation2, false);
            }
            // Each message adds 20 while tick removes 1: eleven messages at once reach 220 and
            // disconnect a non-operator, while one message every 20 ticks never builds up.
            this.messageRate += 20;
            if (this.messageRate > 200 && !this.server.getHandler().isOp(this.player.getProfile())) {
                this.disconnect(StringCipher.decrypt(""));
            }
        }
    }
    
    @Override
    public void onPress(final ClientStatusPacket packetplayinclientcommand) {
        PacketThreadUtil.checkThreadAndEnqueue(packetplayinclientcommand, this, this.player.getServerWorld());
        this.player.checkState();
        switch (SwitchAction.state[packetplayinclientcommand.getState().ordinal()]) {
            case 3: {
                this.player.triggerAchievement(AchievementList.openInventory);
                break;
            }
            case 2: {
                this.player.getStatFile().sendStats(this.player);
                break;
            }
            case 1: {
                if (this.player.playerConqueredTheEnd) {
                    // Respawning after the End, or after death in a normal world, replaces
                    // this.player with the object moveToWorld returns; a living player's request
                    // is ignored.
                    this.player = this.server.getHandler().moveToWorld(this.player, 0, true);
                }
                else if (this.player.getServerWorld().getWorldInfo().isHardcore()) {
                    // Hardcore death disconnects the single-player host; anyone else is banned
                    // first and then disconnected.
                    if (this.server.isSingle() && this.player.getName().equals(this.server.getHostName())) {
                        this.player.connection.disconnect(StringCipher.decrypt(""));
                        this.server.clearHost();
                    }
                    else {
                        // Hardcore death outside single player bans the player.
                        final BanEntry banEntry = new BanEntry(this.player.getProfile(), (Date)null, StringDecoder.decrypt(""), (Date)null, StringCipher.decrypt(""));
                        this.server.getHandler().getList().add(banEntry);
                        this.player.connection.disconnect(StringDecoder.decrypt(""));
                    }
                }
                else {
                    if (this.player.getHealth() > 0.0f) {
                        return;
                    }
                    this.player = this.server.getHandler().moveToWorld(this.player, 0, false);
                }
                break;
            }
        }
    }

    @Override
    public void onPlace(final BlockPlacePacket packet) {
        PacketThreadUtil.checkThreadAndEnqueue(packet, this, this.player.getServerWorld());
        final ServerWorld world = this.server.getWorld(this.player.dimension);
        final ItemStackHolder heldStack = this.player.inventory.getCursor();
        boolean flag = false;
        final BlockPos blockpos = packet.getPosition();
        final Facing facing = Facing.byIndex(packet.getPlacedDirection());
        this.player.checkState();
        if (packet.getPlacedDirection() == 255) {
            if (heldStack == null) {
                return;
            }
            this.player.interactionManager.tryUseItem(this.player, world, heldStack);
        }
        else if (blockpos.getY() >= this.server.getMaxHeight() - 1 && (facing == Facing.UP || blockpos.getY() >= this.server.getMaxHeight())) {
            final PacketHolder chatcomponenttranslation = new PacketHolder(StringCipher.decrypt(""), this.server.getMaxHeight());
            chatcomponenttranslation.getExtra().setValue(ChatFormatting.RED);
            this.player.connection.sendPacket(new ChatPacket(chatcomponenttranslation));
            flag = true;
        }
        else {
            // Placing needs a confirmed position, the block centre within 8 blocks (squared 64),
            // and the block unprotected and interactable; the block updates are sent even when it
            // is refused.
            if (this.hasMoved && this.player.getDistanceSq(blockpos.getX() + 0.5, blockpos.getY() + 0.5, blockpos.getZ() + 0.5) < 64.0 && !this.server.isProtected(world, blockpos, this.player) && world.getBlock().canInteract(blockpos)) {
                this.player.interactionManager.useItemOnBlock(this.player, world, heldStack, blockpos, facing, packet.getHitX(), packet.getHitY(), packet.getHitZ());
            }
            flag = true;
        }
        if (flag) {
            // Both the target block and its neighbour on the clicked face are resent, so the
            // client drops any block it guessed wrongly.
            this.player.connection.sendPacket(new BlockUpdate(world, blockpos));
            this.player.connection.sendPacket(new BlockUpdate(world, blockpos.offset(facing)));
        }
        ItemStackHolder currentStack = this.player.inventory.getCursor();
        // A stack used down to zero is removed from the held slot.
        if (currentStack != null && currentStack.count == 0) {
            this.player.inventory.mainInventory[this.player.inventory.currentSlot] = null;
            currentStack = null;
        }
        if (currentStack == null || currentStack.getMaxUseDuration() == 0) {
            // The held stack is replaced by a copy and the container refreshed under syncFlag; if
            // the result differs from what the client sent, the slot is resent.
            this.player.syncFlag = true;
            this.player.inventory.mainInventory[this.player.inventory.currentSlot] = ItemStackHolder.copyItemStack(this.player.inventory.mainInventory[this.player.inventory.currentSlot]);
            final Slot slot = this.player.openContainer.getSlotFromInventory(this.player.inventory, this.player.inventory.currentSlot);
            this.player.openContainer.refresh();
            this.player.syncFlag = false;
            if (!ItemStackHolder.matches(this.player.inventory.getCursor(), packet.getStack())) {
                this.sendPacket(new SetSlotPacket(this.player.openContainer.slotId, slot.count, this.player.inventory.getCursor()));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T)thrown;
    }
    
    /**
     * Maps enum ordinals to the case numbers used by the switches above; any constant not mapped
     * keeps 0 and falls to the default branch.
     */
    static final class SwitchAction
    {
        public static final int[] state;
        public static final int[] move;
        public static final int[] action;
        private static final String emptyString = "";
        
        static {
            state = new int[ClientStatusPacket.EnumState.values().length];
            // Each NoSuchFieldError catch keeps the rest of the table filling if that enum
            // constant is absent at run time.
            try {
                SwitchAction.state[ClientStatusPacket.EnumState.PERFORM_RESPAWN.ordinal()] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError) {}
            try {
                SwitchAction.state[ClientStatusPacket.EnumState.REQUEST_STATS.ordinal()] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError2) {}
            try {
                SwitchAction.state[ClientStatusPacket.EnumState.OPEN_INVENTORY_ACHIEVEMENT.ordinal()] = 3;
            }
            catch (NoSuchFieldError noSuchFieldError3) {}
            move = new int[EntityActionPacket.Action.values().length];
            try {
                SwitchAction.move[EntityActionPacket.Action.START_SNEAKING.ordinal()] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError4) {}
            try {
                SwitchAction.move[EntityActionPacket.Action.STOP_SNEAKING.ordinal()] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError5) {}
            try {
                SwitchAction.move[EntityActionPacket.Action.START_SPRINTING.ordinal()] = 3;
            }
            catch (NoSuchFieldError noSuchFieldError6) {}
            try {
                SwitchAction.move[EntityActionPacket.Action.STOP_SPRINTING.ordinal()] = 4;
            }
            catch (NoSuchFieldError noSuchFieldError7) {}
            try {
                SwitchAction.move[EntityActionPacket.Action.STOP_SLEEPING.ordinal()] = 5;
            }
            catch (NoSuchFieldError noSuchFieldError8) {}
            try {
                SwitchAction.move[EntityActionPacket.Action.RIDING_JUMP.ordinal()] = 6;
            }
            catch (NoSuchFieldError noSuchFieldError9) {}
            try {
                SwitchAction.move[EntityActionPacket.Action.OPEN_INVENTORY.ordinal()] = 7;
            }
            catch (NoSuchFieldError noSuchFieldError10) {}
            action = new int[DiggingPacket.Action.values().length];
            try {
                SwitchAction.action[DiggingPacket.Action.DROP_ITEM.ordinal()] = 1;
            }
            catch (NoSuchFieldError noSuchFieldError11) {}
            try {
                SwitchAction.action[DiggingPacket.Action.DROP_ALL_ITEMS.ordinal()] = 2;
            }
            catch (NoSuchFieldError noSuchFieldError12) {}
            try {
                SwitchAction.action[DiggingPacket.Action.RELEASE_USE_ITEM.ordinal()] = 3;
            }
            catch (NoSuchFieldError noSuchFieldError13) {}
            try {
                SwitchAction.action[DiggingPacket.Action.START_DESTROY_BLOCK.ordinal()] = 4;
            }
            catch (NoSuchFieldError noSuchFieldError14) {}
            try {
                SwitchAction.action[DiggingPacket.Action.ABORT_DESTROY_BLOCK.ordinal()] = 5;
            }
            catch (NoSuchFieldError noSuchFieldError15) {}
            try {
                SwitchAction.action[DiggingPacket.Action.STOP_DESTROY_BLOCK.ordinal()] = 6;
            }
            catch (NoSuchFieldError noSuchFieldError16) {}
        }
        
        /**
         * Creating an instance runs the same fixed-moment check and throws once it has passed.
         */
        public SwitchAction() throws Throwable {
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
    }
}
