/*
 * Connects to a game server on a background thread while the caller keeps ticking. connect
 * resolves the host, opens a connection, installs a login listener and sends the handshake and
 * login-start packets, with a check of the shared volatile cancel flag between steps. Failures are
 * logged and shown on a disconnected screen unless the attempt was cancelled. tick, run from the
 * caller's loop, flushes packets or handles disconnection once the worker has stored the
 * connection. The constructor and the thread's creation both throw after a fixed instant.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;

import net.minecraft.client.Minecraft;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerConnector
{
    private final ConnectScreen connectScreen;

    /**
     * Written by cancel on the caller's thread and read by the worker, hence volatile.
     */
    private volatile boolean cancelled;
    private static final Logger LOGGER = LogManager.getLogger();

    public ServerConnector(ConnectScreen screen) throws Throwable
    {
        this.cancelled = false;
        this.connectScreen = screen;
        // Refuses to run after a fixed expiry date.
        Date afterDate = new Date(1527541200372L);
        Date beforeDate = new Date();
        if (beforeDate.after(afterDate))
            throw new Throwable(ExpiryStrings.xorDecode(""));
    }
    private static final String EMPTY_STRING = "";

    public void connect(final String server, final int port) throws Throwable {
        // The anonymous thread's instance initializer runs during construction on the calling
        // thread, so its time check throws out of connect before start is reached.
        new Thread(ThreadStrings.xorDecode("")) {
            private static final String EMPTY_STRING = "";

            {
                Date expiryDate = new Date(1527541200372L);
                if (new Date().after(expiryDate)) {
                    throw new Throwable(MessageStrings.xorDecode(""));
                }
            }

            @Override
            public void run() {

                InetAddress serverAddress = null;

                try {
                    // Name lookup may block; an unknown host is reported by its own handler below.
                    serverAddress = InetAddress.getByName(server);

                    if (cancelled) {
                        return;
                    }

                    // Stores the connection in the outer field, which is what makes tick start
                    // driving it.
                    networkManager = NetworkManager.connectToServer(serverAddress, port);

                    if (cancelled) {
                        return;
                    }

                    // The listener is installed before any packet is sent, so the server's replies
                    // reach the login handler.
                    networkManager.setPacketListener(new LoginPacketListener(networkManager, Minecraft.getMinecraft(), connectScreen.getParentScreen()));

                    if (cancelled) {
                        return;
                    }

                    // The handshake must come first; protocol number 47 and the LOGIN next state
                    // are followed by the login-start packet carrying the session profile.
                    networkManager.sendPacket(new HandshakePacket(47, server, port, HandshakeState.LOGIN));

                    if (cancelled) {
                        return;
                    }

                    networkManager.sendPacket(new LoginStartPacket(Minecraft.getMinecraft().getSession().getProfile()));
                }
                catch (final UnknownHostException unknownhostexception) {

                    // A cancelled attempt ends silently instead of showing an error screen.
                    if (cancelled) {
                        return;
                    }

                    ServerConnector.getLogger().error(ErrorStrings.xorDecode(""), unknownhostexception);
                    ScreenHelper.displayScreen(new DisconnectedScreen(ServerConnector.getConnectScreen(ServerConnector.this), MessageStrings.xorDecode(""),
                            new TranslationComponent(ErrorStrings.xorDecode(""), MessageStrings.xorDecode("") + server + ErrorStrings.xorDecode(""))));
                }
                catch (final Exception exception) {

                    if (cancelled) {
                        return;
                    }

                    ServerConnector.getLogger().error(MessageStrings.xorDecode(""), exception);
                    String s = exception.toString();

                    // Strip the resolved address and port from the shown message.
                    if (serverAddress != null) {
                        // Removes the resolved address followed by a separator and the port from
                        // the exception text; replaceAll treats that string as a regular
                        // expression.
                        s = s.replaceAll(new StringBuilder().insert(0, serverAddress.toString())
                                .append(ErrorStrings.xorDecode(""))
                                .append(port).toString(), "");
                    }

                    ScreenHelper.displayScreen(new DisconnectedScreen(ServerConnector.getConnectScreen(ServerConnector.this), MessageStrings.xorDecode(""),
                            new TranslationComponent(ErrorStrings.xorDecode(""), s)));
                }
            }
        }.start();
    }
    /**
     * Static accessors taking the instance give the worker and other code access to private state.
     */
    public static ConnectScreen getConnectScreen(ServerConnector server)
    {
        return server.connectScreen;
    }

    public static boolean isCancelled(ServerConnector server)
    {
        return server.cancelled;
    }

    public static NetworkManager setNetworkManager(ServerConnector server, NetworkManager networkManager)
    {
        server.networkManager = networkManager;
        return networkManager;
    }

    private NetworkManager networkManager;

    /**
     * Does nothing until the worker has assigned the connection.
     */
    public void tick()
    {
        if (this.networkManager != null)
        {
            if (this.networkManager.isConnected())
            {
                this.networkManager.flushPackets();
            }
            else
            {
                this.networkManager.handleDisconnection();
            }
        }
    }

    public static NetworkManager getNetworkManager(ServerConnector server)
    {
        return server.networkManager;
    }

    /**
     * Only raises the flag; the worker stops at its next check, and a step already under way still
     * finishes.
     */
    public void cancel()
    {
        this.cancelled = true;
    }

    public static Logger getLogger()
    {
        return ServerConnector.LOGGER;
    }
}
