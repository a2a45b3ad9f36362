/*
 * Accepts inbound connections on TCP sockets and on in-process local channels, giving each
 * accepted channel a Netty pipeline that ends in a Connection. Each Connection is kept in a shared
 * synchronized list, and tick walks that list to flush packets and drop closed connections. The
 * bind future of each listening endpoint goes into a second synchronized list so that stop can
 * close those channels. The two event loop groups are static and shared by every listener. The
 * static block, the constructor and the anonymous classes each throw once the current time passes
 * a fixed instant, and rethrow it unchecked through sneakyThrow.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalEventLoopGroup;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionListener
{
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Shared by every ConnectionListener; the anonymous subclass below builds the group in load
     * rather than at class load.
     */
    public static final LazyValue NIO_EVENT_LOOPS;
    public static final LazyValue LOCAL_EVENT_LOOPS;
    /**
     * One ChannelFuture per successful bind; both bind methods add to it while holding its
     * monitor.
     */
    private final List endpoints = Collections.synchronizedList(Lists.newArrayList());
    /**
     * Holds the Connection of every accepted channel. initChannel adds to it from event-loop
     * threads and tick removes from it, so all access goes through the synchronized wrapper, and
     * tick locks it for a whole pass.
     */
    private final List connections;
    private final GameServer server;
    /**
     * Declared volatile so that the false written by stop is visible to other threads.
     */
    public volatile boolean running;

    /**
     * Any Throwable raised while constructing either anonymous LazyValue escapes through
     * sneakyThrow and fails class initialization.
     */
    static
    {
        try
        {
            NIO_EVENT_LOOPS = new LazyValue()
            {
                {
                    // refuses to work after a fixed expiry date
                    Date expiry = new Date(1527541200372L);
                    // This runs in the anonymous class's instance initializer, so it fires when
                    // the LazyValue is constructed during static initialization, not when load is
                    // called.
                    if ( new Date().after(expiry) )
                    {
                        throw new Throwable(NioGroupStrings.decode(""));
                    }
                }

                @Override
                public Object load()
                {
                    return this.createGroup();
                }

                public NioEventLoopGroup createGroup()
                {
                    // A thread count of 0 makes Netty use its default count; daemon threads do not
                    // keep the JVM running once all non-daemon threads have ended.
                    return new NioEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat(NioThreadStrings.decode("")).setDaemon(true).build());
                }
            };
            LOCAL_EVENT_LOOPS = new LazyValue()
            {
                {
                    Date expiry = new Date(1527541200372L);
                    if ( new Date().after(expiry) )
                    {
                        throw new Throwable(LocalGroupStrings.decode(""));
                    }
                }

                @Override
                public Object load()
                {
                    return this.createGroup();
                }

                public LocalEventLoopGroup createGroup()
                {
                    // Same thread-count and daemon setup as the NIO group, but for in-process
                    // local channels.
                    return new LocalEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat(LocalThreadStrings.decode("")).setDaemon(true).build());
                }
            };
        }
        catch ( Throwable thrown )
        {
            // Because the generic cast in sneakyThrow is erased, a checked Throwable leaves the
            // static initializer without needing a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public ConnectionListener(GameServer server)
    {
        try
        {
            this.connections = Collections.synchronizedList(Lists.newArrayList());
            this.server = server;
            this.running = true;
            // refuses to work after a fixed expiry date
            Date expiry = new Date(1527541200372L);
            if ( new Date().after(expiry) )
            {
                throw new Throwable(ErrorStrings.decode(""));
            }
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds a NIO server socket on the given address and port and blocks until the bind completes;
     * syncUninterruptibly rethrows the cause of a failed bind, so only successful binds are added
     * to endpoints.
     */
    public void bindTcp(InetAddress address, int port) throws IOException
    {
        try
        {
            // Holding the endpoints lock keeps concurrent binds from interleaving their additions.
            synchronized ( this.endpoints )
            {
                this.endpoints.add(((ServerBootstrap) ((ServerBootstrap) (new ServerBootstrap()).channel(NioServerSocketChannel.class)).childHandler(new ChannelInitializer()
                {
                    {
                        Date expiry = new Date(1527541200372L);
                        if ( new Date().after(expiry) )
                        {
                            throw new Throwable(TcpInitStrings.decode(""));
                        }
                    }

                    public void initChannel(Channel channel)
                    {
                        try
                        {
                            // Each option is set in its own try block, so a channel that rejects
                            // one of them still gets the other and the pipeline below.
                            channel.config().setOption(ChannelOption.IP_TOS, Integer.valueOf(24));
                        }
                        catch ( ChannelException ignored )
                        {
                            // option not supported by this channel
                        }

                        try
                        {
                            channel.config().setOption(ChannelOption.TCP_NODELAY, Boolean.valueOf(false));
                        }
                        catch ( ChannelException ignored )
                        {
                            // option not supported by this channel
                        }

                        // Inbound bytes pass through a 30-second read timeout, then QueryHandler,
                        // FrameDecoder and PacketDecoder. Because Netty runs outbound handlers
                        // from tail to head, outbound packets pass through PacketEncoder before
                        // FrameEncoder.
                        channel.pipeline().addLast(TcpHandlerNames.decode(""), 
                                new ReadTimeoutHandler(30)).addLast(TcpInitStrings.decode(""), 
                                new QueryHandler(ConnectionListener.this))
                                .addLast(TcpHandlerNames.decode(""), new FrameDecoder())
                                .addLast(TcpInitStrings.decode(""), new PacketDecoder(PacketDirection.INBOUND))
                                .addLast(TcpHandlerNames.decode(""), new FrameEncoder())
                                .addLast(TcpInitStrings.decode(""), new PacketEncoder(PacketDirection.OUTBOUND));

                        // The Connection is added after the codecs, so it receives decoded packets
                        // and its writes go through the encoders. It joins connections before its
                        // listener is set, so a concurrent tick may already see it.
                        Connection connection = new Connection(PacketDirection.INBOUND);
                        ConnectionListener.this.connections.add(connection);
                        channel.pipeline().addLast(TcpHandlerNames.decode(""), connection);
                        // Each new TCP connection starts with a HandshakeHandler as its packet
                        // listener.
                        connection.setPacketListener(new HandshakeHandler(ConnectionListener.serverOf(ConnectionListener.this), connection));
                    }
                }).group((EventLoopGroup) NIO_EVENT_LOOPS.get()).localAddress(address, port)).bind().syncUninterruptibly());
            }
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds an in-process server on LocalAddress.ANY, which lets Netty assign the address, and
     * returns that address so that code in the same JVM can connect to it.
     */
    public SocketAddress bindLocal()
    {
        try
        {
            ChannelFuture future;
            synchronized ( this.endpoints )
            {
                future = ((ServerBootstrap) ((ServerBootstrap) (new ServerBootstrap()).channel(LocalServerChannel.class)).childHandler(new ChannelInitializer()
                {
                    {
                        Date expiry = new Date(1527541200372L);
                        if ( new Date().after(expiry) )
                        {
                            throw new Throwable(LocalInitStrings.decode(""));
                        }
                    }

                    public void initChannel(Channel channel)
                    {
                        // Local channels get no timeout, framing or codec handlers; the Connection
                        // is the only handler in their pipeline.
                        Connection connection = new Connection(PacketDirection.INBOUND);
                        connection.setPacketListener(new LocalHandshakeHandler(ConnectionListener.serverOf(ConnectionListener.this), connection));
                        ConnectionListener.this.connections.add(connection);
                        channel.pipeline().addLast(LocalHandlerNames.decode(""), connection);
                    }
                }).group((EventLoopGroup) NIO_EVENT_LOOPS.get()).localAddress(LocalAddress.ANY)).bind().syncUninterruptibly();
                this.endpoints.add(future);
            }
            // This is the address assigned during the bind that completed above.
            return future.channel().localAddress();
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes one pass over all connections. Connections whose isChannelNull reports true are left
     * in place for a later pass. Connections that are no longer connected are removed, and the
     * rest have their packets flushed.
     */
    public void tick()
    {
        try
        {
            synchronized ( this.connections )
            {
                Iterator iterator = this.connections.iterator();
                while ( iterator.hasNext() )
                {
                    final Connection connection = (Connection) iterator.next();
                    if ( !connection.isChannelNull() )
                    {
                        if ( !connection.isConnected() )
                        {
                            // Removing through the iterator, while the list lock is held, avoids a
                            // ConcurrentModificationException during this pass.
                            iterator.remove();
                            connection.handleDisconnection();
                        }
                        else
                        {
                            try
                            {
                                connection.flushPackets();
                            }
                            catch ( Exception exception )
                            {
                                // A flush failure on a local channel becomes a crash report and
                                // aborts the whole tick. Remote connections are only disconnected.
                                if ( connection.isLocalChannel() )
                                {
                                    CrashReport report = CrashReport.create(exception, ErrorStrings.decode(""));
                                    report.addCategory(ListenerMessages.decode("")).addDetail("", new Callable()
                                    {
                                        {
                                            Date expiry = new Date(1527541200372L);
                                            if ( new Date().after(expiry) )
                                            {
                                                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                                            }
                                        }

                                        public String describe()
                                        {
                                            return connection.toString();
                                        }
                                        
                                        @Override
                                        public Object call()
                                        {
                                            return this.describe();
                                        }
                                    });
                                    throw new ReportedException(report);
                                }

                                // For a remote connection, the failure is logged with the remote
                                // address, a disconnect packet carrying the message is sent, and
                                // the connection is closed only after that write completes, so the
                                // reason is written before the close.
                                LOGGER.warn(ErrorStrings.decode("") + connection.getRemoteAddress(), exception);
                                final TextMessage message = new TextMessage(ListenerMessages.decode(""));
                                connection.sendPacketWithListeners(new DisconnectPacket(message), new GenericFutureListener()
                                {
                                    {
                                        Date expiry = new Date(1527541200372L);
                                        if ( new Date().after(expiry) )
                                        {
                                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                                        }
                                    }

                                    public void operationComplete(Future future)
                                    {
                                        connection.disconnect(message);
                                    }
                                });
                                // Stops reading new inbound data while the disconnect packet is in
                                // flight.
                                connection.disableAutoRead();
                            }
                        }
                    }
                }
            }
        }
        catch ( Throwable thrown )
        {
            throw sneakyThrow(thrown);
        }
    }

    public GameServer getServer()
    {
        return this.server;
    }

    /**
     * Static accessor that the anonymous initializers use to reach the server.
     */
    public static GameServer serverOf(ConnectionListener listener)
    {
        return listener.server;
    }

    public static List connectionsOf(ConnectionListener listener)
    {
        return listener.connections;
    }

    /**
     * Closes each bound listening channel in turn and waits on each close. An interrupt while
     * waiting is logged and the loop moves on to the next endpoint.
     */
    public void stop()
    {
        this.running = false;
        Iterator iterator = this.endpoints.iterator();
        while ( iterator.hasNext() )
        {
            ChannelFuture future = (ChannelFuture) iterator.next();
            try
            {
                future.channel().close().sync();
            }
            catch ( InterruptedException e )
            {
                LOGGER.error(ListenerMessages.decode(""));
            }
        }
    }

    /**
     * T is inferred as RuntimeException at each call site and the cast is erased, so any Throwable
     * passes through unchecked. The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
