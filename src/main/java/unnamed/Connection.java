/*
 * Manages one packet connection over a Netty channel, acting as the inbound handler that receives
 * decoded packets and as the entry point for sending them. Client setups build a TCP or in-process
 * channel, add this object last in the pipeline, and block until connected. Outgoing packets are
 * queued until the channel is open, then drained in order before each new send. Each packet send
 * can switch the channel's protocol state, with auto-read paused until the switch runs on the
 * event loop. Several constructors and initializers throw an undeclared Throwable once the system
 * clock passes a fixed instant.
 */
package unnamed;

import com.google.common.collect.Queues;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalEventLoopGroup;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.GenericFutureListener;

import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Date;
import java.util.Queue;

import javax.crypto.SecretKey;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class Connection extends SimpleChannelInboundHandler<Packet> {
    public static final Marker networkMarker;
    private Channel channel;
    /**
     * Concurrent queue because senders on any thread may add while another thread drains it in
     * flushPendingPackets; entries keep their insertion order.
     */
    private final Queue<InboundHandlerTuplePacketListener> pendingPackets = Queues.newConcurrentLinkedQueue();
    public static final EventGroupSupplier<NioEventLoopGroup> nioEventLoopGroup;
    private PacketListener packetListener;
    public static final Marker packetMarker;
    public static final EventGroupSupplier<LocalEventLoopGroup> localEventLoopGroup;
    private static final Logger LOGGER;
    /**
     * Describes the reason for the channel becoming inactive.
     */
    private DisconnectReason disconnectReason;
    /**
     * Channel attribute holding the current ConnectionState; sendPacketNow compares it with each
     * outgoing packet's state to decide whether a switch is needed.
     */
    public static final AttributeKey<ConnectionState> stateKey;
    /**
     * Set to true only by enableEncryption; nothing here clears it.
     */
    private boolean encrypted;
    /**
     * Guards handleDisconnection so the listener is told about the disconnect at most once.
     */
    private boolean disconnected;
    private final PacketDirection packetHandler;
    /**
     * This is the address of the remote. It is set when the channel is set but before that it is null.
     */
    private SocketAddress remoteAddress;
    private static final String emptyString = "";
    
    static {
        networkMarker = MarkerManager.getMarker(NetworkStrings.xorText(Connection.emptyString));
        // The packet marker is created with the network marker as its parent, so filtering on the
        // network marker also matches packet log events.
        packetMarker = MarkerManager.getMarker(PacketStrings.xorText(Connection.emptyString), Connection.networkMarker);
        stateKey = AttributeKey.valueOf(NetworkStrings.xorText(Connection.emptyString));
        nioEventLoopGroup = new EventGroupSupplier<NioEventLoopGroup>() {
            
            private static final String EMPTY_LABEL = "";
            
            {
                // Initializers like this one throw the Throwable unchecked through sneakyThrow
                // once the current time is after the fixed instant, so creating the object fails
                // from then on.
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw sneakyThrow(new Throwable(NioGroupStrings.xorText(EMPTY_LABEL)));
                }
            }
            
            @Override
            public NioEventLoopGroup createGroup() {
                // A thread count of 0 makes Netty choose its default number of event loop threads;
                // daemon threads keep the group from blocking JVM exit.
                return new NioEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat(NotificationStrings.xorText(EMPTY_LABEL)).setDaemon(true).build());
            }
        };
        localEventLoopGroup = new EventGroupSupplier<LocalEventLoopGroup>() {
            
            private static final String EMPTY_LABEL = "";
            
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw sneakyThrow(new Throwable(LocalGroupStrings.xorText(EMPTY_LABEL)));
                }
            }
            
            @Override
            public LocalEventLoopGroup createGroup() {
                return new LocalEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat(LocalStrings.xorText(EMPTY_LABEL)).setDaemon(true).build());
            }
        };
        LOGGER = LogManager.getLogger();
    }
    
    /**
     * The direction given here is stored in packetHandler; the same fixed-instant check as the
     * initializers applies.
     */
    public Connection(final PacketDirection packetHandler) {
        this.packetHandler = packetHandler;
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw sneakyThrow(new Throwable(NetworkStrings.xorText(Connection.emptyString)));
        }
    }
    
    /**
     * Must run after channelActive, since it uses the channel field.
     */
    public void enableEncryption(final SecretKey secretKey) {
        this.encrypted = true;
        // The decrypter gets cipher mode 2 and the encrypter mode 1, matching javax.crypto
        // Cipher's DECRYPT_MODE and ENCRYPT_MODE; both are inserted before the named handler.
        this.channel.pipeline().addBefore(PacketStrings.xorText(Connection.emptyString), NetworkStrings.xorText(Connection.emptyString), new Decrypter(CryptoUtil.createAesCipher(2, secretKey)));
        this.channel.pipeline().addBefore(PacketStrings.xorText(Connection.emptyString), NetworkStrings.xorText(Connection.emptyString), new Encrypter(CryptoUtil.createAesCipher(1, secretKey)));
    }
    
    /**
     * Meant to be called repeatedly: it sends queued packets, lets a tickable listener run one
     * tick, then pushes buffered writes out to the network.
     */
    public void flushPackets() {
        this.flushPendingPackets();
        if (this.packetListener instanceof TickablePacketListener) {
            ((TickablePacketListener)this.packetListener).tick();
        }
        this.channel.flush();
    }
    
    public boolean isEncrypted() {
        return this.encrypted;
    }
    
    /**
     * Connects to the server and adds the connection to the channel pipeline.
     */
    public static Connection connectToServer(final InetAddress serverAddress, final int port) {
        // Blocks the caller until the TCP connect completes; a failed connect is rethrown from
        // syncUninterruptibly.
        final Connection connectedConnection = new Connection(PacketDirection.SERVERBOUND);
        new Bootstrap().group((EventLoopGroup)Connection.nioEventLoopGroup.get()).handler(new ChannelInitializer<Channel>() {
            
            private static final String EMPTY_TEXT = "";
            
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw sneakyThrow(new Throwable(HandlerStrings.xorText(EMPTY_TEXT)));
                }
            }
            
            @Override
            public void initChannel(final Channel channel) {
                // Option failures are ignored because not every transport or platform accepts
                // these socket options; the connection still works without them.
                try {
                    channel.config().setOption(ChannelOption.IP_TOS, 24);
                }
                catch (ChannelException channelException2) {}
                try {
                    channel.config().setOption(ChannelOption.TCP_NODELAY, false);
                }
                catch (ChannelException channelException3) {}
                // Inbound bytes pass the 20-second read timeout, the splitter and the decoder
                // before reaching this connection; outbound packets go from the tail through the
                // encoder and then the prepender. A read timeout raises an exception that ends in
                // exceptionCaught and a disconnect.
                channel.pipeline().addLast(HandlerStrings.xorText(EMPTY_TEXT), new ReadTimeoutHandler(20)).addLast(PipelineStrings.xorText(EMPTY_TEXT), new PacketSplitter()).addLast(HandlerStrings.xorText(EMPTY_TEXT), new PacketDecoder(PacketDirection.SERVERBOUND)).addLast(PipelineStrings.xorText(EMPTY_TEXT), new PacketPrepender()).addLast(HandlerStrings.xorText(EMPTY_TEXT), new PacketEncoder(PacketDirection.CLIENTBOUND)).addLast(PipelineStrings.xorText(EMPTY_TEXT), connectedConnection);
            }
        }).channel(NioSocketChannel.class).connect(serverAddress, port).syncUninterruptibly();
        return connectedConnection;
    }
    
    public void setPacketListener(final PacketListener packetListener) {
        // Validate.notNull throws a NullPointerException for a null listener, so the field is
        // never set to null by this method.
        Validate.notNull((Object)packetListener, PacketStrings.xorText(Connection.emptyString), new Object[0]);
        Connection.LOGGER.debug(NetworkStrings.xorText(Connection.emptyString), new Object[] { this, packetListener });
        this.packetListener = packetListener;
    }
    
    /**
     * Send the packet to the remote endpoint
     */
    public void sendPacket(final Packet packet) {
        // With no channel yet or a closed one, the packet is queued with no listeners and sent by
        // the next flush once a channel is open.
        if (this.channel == null || !this.channel.isOpen()) {
            this.pendingPackets.add(new InboundHandlerTuplePacketListener(packet, (GenericFutureListener[])null));
        }
        else {
            // Draining the queue first keeps send order: if packets A and B were queued before
            // connect, a later C goes out after A and B.
            this.flushPendingPackets();
            this.sendPacketNow(packet, (GenericFutureListener[])null);
        }
    }
    
    /**
     * Only the first call on an open channel records a reason; later calls see a closed channel
     * and leave the stored reason unchanged. The close is awaited, so the caller blocks until it
     * finishes.
     */
    public void disconnect(final DisconnectReason disconnectReason) {
        if (this.channel.isOpen()) {
            this.channel.close().awaitUninterruptibly();
            this.disconnectReason = disconnectReason;
        }
    }
    
    /**
     * Returns whether the channel has not been set yet.
     */
    public boolean isChannelNull() {
        return this.channel == null;
    }
    
    /**
     * Listeners may be null; the write is done on the channel's event loop so state changes and
     * writes stay ordered with inbound handling.
     */
    private void sendPacketNow(final Packet packet, final GenericFutureListener[] futureListeners) {
        final PacketEvent packetSendTask = new PacketEvent(PacketEvent.Type.OUTGOING, packet);
        // A handler can cancel the outgoing event, in which case the packet is dropped without
        // writing or changing state.
        packetSendTask.dispatch();
        if (packetSendTask.isCancelled()) {
            return;
        }
        final ConnectionState associatedPacketState = ConnectionState.stateFor(packet);
        final ConnectionState channelState;
        // On a state mismatch auto-read is turned off right away, so no inbound data is read under
        // the old state before setConnectionState switches it and turns auto-read back on.
        if ((channelState = this.channel.attr(Connection.stateKey).get()) != associatedPacketState) {
            Connection.LOGGER.debug(PacketStrings.xorText(Connection.emptyString));
            this.channel.config().setAutoRead(false);
        }
        // Called from the event loop thread, the switch and write happen at once; from any other
        // thread they are scheduled, keeping the state captured above.
        if (this.channel.eventLoop().inEventLoop()) {
            if (associatedPacketState != channelState) {
                this.setConnectionState(associatedPacketState);
            }
            final ChannelFuture channelFuture = this.channel.writeAndFlush(packet);
            if (futureListeners != null) {
                channelFuture.addListeners(futureListeners);
            }
            // A failed write is passed to exceptionCaught as a pipeline exception, which then
            // disconnects.
            channelFuture.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
        }
        else {
            this.channel.eventLoop().execute(new Runnable() {
                
                private static final String EMPTY_KEY = "";
                
                {
                    Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
                    }
                }
                
                @Override
                public void run() {
                    // The state compared here is the one read before scheduling, not the
                    // attribute's value when the task runs.
                    if (associatedPacketState != channelState) {
                        Connection.this.setConnectionState(associatedPacketState);
                    }
                    final ChannelFuture channelFuture2 = Connection.this.channel.writeAndFlush(packet);
                    if (futureListeners != null) {
                        channelFuture2.addListeners(futureListeners);
                    }
                    channelFuture2.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
                }
            });
        }
    }
    
    /**
     * Sets the connection state and re-enables auto read.
     */
    public void setConnectionState(final ConnectionState connectionState) {
        // Auto-read is turned back on here, undoing the pause set in sendPacketNow when the state
        // changed.
        this.channel.attr(Connection.stateKey).set(connectionState);
        this.channel.config().setAutoRead(true);
        Connection.LOGGER.debug(PacketStrings.xorText(Connection.emptyString));
    }
    
    public void channelRead0(final ChannelHandlerContext channelHandlerContext, final Packet packet) {
        this.handlePacket(channelHandlerContext, packet);
    }
    
    /**
     * Packets arriving after the channel closed are ignored; otherwise the listener handles each
     * packet on the event loop thread.
     */
    public void handlePacket(final ChannelHandlerContext channelHandlerContext, final Packet packet) {
        if (this.channel.isOpen()) {
            try {
                final PacketEvent packetReceiveTask2;
                final PacketEvent packetReceiveTask = packetReceiveTask2 = new PacketEvent(PacketEvent.Type.INCOMING, packet);
                packetReceiveTask2.dispatch();
                // An incoming event cancelled by a handler never reaches the packet listener.
                if (packetReceiveTask.isCancelled()) {
                    return;
                }
                packet.handle(this.packetListener);
            }
            catch (PacketException ex) {}
        }
    }
    
    public PacketListener getPacketListener() {
        return this.packetListener;
    }
    
    @Override
    public void channelActive(final ChannelHandlerContext channelHandlerContext) throws Exception {
        super.channelActive(channelHandlerContext);
        // The channel and remote address are captured here; before this, methods using the channel
        // field are not ready.
        this.channel = channelHandlerContext.channel();
        this.remoteAddress = this.channel.remoteAddress();
        try {
            // Every new connection starts in HANDSHAKING with auto-read on; any failure is only
            // logged so the channel stays active.
            this.setConnectionState(ConnectionState.HANDSHAKING);
        }
        catch (Throwable t) {
            Connection.LOGGER.fatal(t);
        }
    }
    
    /**
     * Every pipeline exception, including read timeouts and failed writes, closes the channel with
     * a reason built from the exception's text.
     */
    public void exceptionCaught(final ChannelHandlerContext channelHandlerContext, final Throwable cause) {
        Connection.LOGGER.debug(NetworkStrings.xorText(Connection.emptyString) + this.getRemoteAddress(), cause);
        this.disconnect(new DisconnectMessage(PacketStrings.xorText(Connection.emptyString), NetworkStrings.xorText(Connection.emptyString) + cause));
    }
    
    /**
     * In-process connection: the pipeline holds only this handler, so packet objects pass without
     * framing, encoding or the socket options above.
     */
    public static Connection connectToLocalServer(final SocketAddress serverAddress) {
        final Connection connectedConnection = new Connection(PacketDirection.SERVERBOUND);
        new Bootstrap().group((EventLoopGroup)Connection.localEventLoopGroup.get()).handler(new ChannelInitializer<Channel>() {
            
            private static final String EMPTY_TEXT = "";
            
            {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw sneakyThrow(new Throwable(LocalInitStrings.xorText(EMPTY_TEXT)));
                }
            }
            
            @Override
            public void initChannel(final Channel channel) {
                channel.pipeline().addLast(LocalPipelineStrings.xorText(EMPTY_TEXT), connectedConnection);
            }
        }).channel(LocalChannel.class).connect(serverAddress).syncUninterruptibly();
        return connectedConnection;
    }
    
    /**
     * Does nothing until the channel is open, so packets queued before connect wait here; each is
     * sent with the listeners it was queued with.
     */
    private void flushPendingPackets() {
        if (this.channel != null && this.channel.isOpen()) {
            while (!this.pendingPackets.isEmpty()) {
                final InboundHandlerTuplePacketListener inboundHandlerTuplePacketListener = this.pendingPackets.poll();
                this.sendPacketNow(InboundHandlerTuplePacketListener.getPacket(inboundHandlerTuplePacketListener), InboundHandlerTuplePacketListener.getListeners(inboundHandlerTuplePacketListener));
            }
        }
    }
    
    /**
     * Returns whether the channel is a local channel.
     */
    public boolean isLocalChannel() {
        // True for either the client or server side of an in-process channel; false when no
        // channel is set.
        return this.channel instanceof LocalChannel || this.channel instanceof LocalServerChannel;
    }
    
    /**
     * Checks if the channel is open
     */
    public boolean isConnected() {
        return this.channel != null && this.channel.isOpen();
    }
    
    /**
     * Get the remote address. Might be null if it has not connected yet!
     */
    public SocketAddress getRemoteAddress() {
        return this.remoteAddress;
    }
    
    /**
     * Netty calls this once the channel is no longer active.
     */
    public void channelInactive(final ChannelHandlerContext channelHandlerContext) {
        this.disconnect(new DisconnectMessage(PacketStrings.xorText(Connection.emptyString)));
    }
    
    /**
     * Notifies the packet listener once after the channel has been closed.
     */
    public void handleDisconnection() {
        // Proceeds only once a channel existed and has closed, and only the first time; while
        // still open it returns so it can be polled.
        if (this.isChannelNull() || this.isConnected() || this.disconnected) {
            return;
        }
        this.disconnected = true;
        // A reason recorded by disconnect takes precedence; otherwise a listener, if set, gets a
        // fallback text message.
        if (this.getDisconnectReason() != null) {
            this.getPacketListener().handleDisconnect(this.getDisconnectReason());
        }
        else if (this.getPacketListener() != null) {
            this.getPacketListener().handleDisconnect(new TextMessage(NetworkStrings.xorText(Connection.emptyString)));
        }
    }
    
    /**
     * If the specified treshold is >= 0 then the packets get compressed. If its < 0 it removes the compressor and decompressor.
     */
    public void setCompressionThreshold(final int compressionThreshold) {
        // A threshold of 0 or more updates an existing compressor and decompressor in place or
        // inserts new ones; calling it with 256 and then 512 keeps the same handlers with the new
        // value.
        if (compressionThreshold >= 0) {
            if (this.channel.pipeline().get(PacketStrings.xorText(Connection.emptyString)) instanceof Compressor) {
                ((Compressor)this.channel.pipeline().get(NetworkStrings.xorText(Connection.emptyString))).setCompressionThreshold(compressionThreshold);
            }
            else {
                this.channel.pipeline().addBefore(PacketStrings.xorText(Connection.emptyString), NetworkStrings.xorText(Connection.emptyString), new Compressor(compressionThreshold));
            }
            if (this.channel.pipeline().get(PacketStrings.xorText(Connection.emptyString)) instanceof Decompressor) {
                ((Decompressor)this.channel.pipeline().get(NetworkStrings.xorText(Connection.emptyString))).setCompressionThreshold(compressionThreshold);
            }
            else {
                this.channel.pipeline().addBefore(PacketStrings.xorText(Connection.emptyString), NetworkStrings.xorText(Connection.emptyString), new Decompressor(compressionThreshold));
            }
        }
        else {
            // A negative threshold such as -1 removes the compression handlers when present and
            // does nothing when they are absent.
            if (this.channel.pipeline().get(PacketStrings.xorText(Connection.emptyString)) instanceof Compressor) {
                this.channel.pipeline().remove(NetworkStrings.xorText(Connection.emptyString));
            }
            if (this.channel.pipeline().get(PacketStrings.xorText(Connection.emptyString)) instanceof Decompressor) {
                this.channel.pipeline().remove(NetworkStrings.xorText(Connection.emptyString));
            }
        }
    }
    
    public DisconnectReason getDisconnectReason() {
        return this.disconnectReason;
    }
    
    public void disableAutoRead() {
        this.channel.config().setAutoRead(false);
    }
    
    /**
     * Static accessor for the channel; returns null until channelActive has run.
     */
    public static Channel getChannel(final Connection networkManager) {
        return networkManager.channel;
    }
    
    /**
     * ArrayUtils.add puts listener0 first, so calling with a, b, c gives the listener array [a, b,
     * c], queued or sent the same way as sendPacket.
     */
    public void sendPacketWithListeners(final Packet packet, final GenericFutureListener listener0, final GenericFutureListener... listener1) {
        if (this.channel == null || !this.channel.isOpen()) {
            this.pendingPackets.add(new InboundHandlerTuplePacketListener(packet, (GenericFutureListener[])ArrayUtils.add(listener1, 0, listener0)));
        }
        else {
            this.flushPendingPackets();
            this.sendPacketNow(packet, (GenericFutureListener[])ArrayUtils.add(listener1, 0, listener0));
        }
    }
    
    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so any Throwable, checked or not, escapes without
        // being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T)thrown;
    }
    
    /**
     * Pairs a deferred packet with the listeners to attach when it is finally written; the
     * listener array may be null.
     */
    static class InboundHandlerTuplePacketListener
    {
        private final Packet packet;
        private final GenericFutureListener[] futureListeners;
        private static final String emptyString;
        
        public static GenericFutureListener[] getListeners(final InboundHandlerTuplePacketListener inboundHandlerTuplePacketListener) {
            return inboundHandlerTuplePacketListener.futureListeners;
        }
        
        public static Packet getPacket(final InboundHandlerTuplePacketListener inboundHandlerTuplePacketListener) {
            return inboundHandlerTuplePacketListener.packet;
        }
        
        public InboundHandlerTuplePacketListener(final Packet inPacket, final GenericFutureListener... inFutureListeners) {
            this.packet = inPacket;
            // The array is stored as given, not copied.
            this.futureListeners = inFutureListeners;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        }
        
        static {
            emptyString = "";
        }
    }
}
