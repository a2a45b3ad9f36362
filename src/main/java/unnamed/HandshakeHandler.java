/*
 * Routes the first packet of a connection by the state it requests. For a handshake, a protocol
 * version above or below 47 gets a disconnect packet followed by closing the connection, while
 * exactly 47 hands the connection to a login listener. A status request switches the connection to
 * the status state and listener, and any other requested state throws. The constructor stores the
 * server and connection used by those listeners, and throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class HandshakeHandler extends PacketHandler
{
    private final MinecraftServer server;
    private static final String ALT_PREFIX;
    private final Connection connection;

    public HandshakeHandler(final MinecraftServer serverIn, final Connection connectionIn) {
        this.server = serverIn;
        this.connection = connectionIn;
        final Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw sneakyThrow(new Throwable(ReasonDecoder.decodeString(HandshakeHandler.ALT_PREFIX)));
        }
    }

    @Override
    public void onDisconnected(final DisconnectReason reason) {
    }

    @Override
    public void handle(final HandshakePacket packetIn) {
        switch (packetIn.getRequestedState())
        {
            case HANDSHAKING:
            {
                this.connection.setConnectionState(ConnectionState.HANDSHAKING);
                // Version 48 takes this branch, 46 takes the next, and only 47 reaches the login
                // listener.
                if (packetIn.getVersion() > 47) {
                    final DisconnectPacket disc = new DisconnectPacket(ProtocolMessageDecoder.decodeString(HandshakeHandler.ALT_PREFIX));
                    // The disconnect packet is sent before the connection is closed so the peer
                    // can receive the reason.
                    this.connection.sendPacket(new DisconnectPacketSender(disc));
                    this.connection.disconnect(disc);
                }
                else if (packetIn.getVersion() < 47) {
                    final DisconnectPacket disconnect = new DisconnectPacket(ReasonDecoder.decodeString(HandshakeHandler.ALT_PREFIX));
                    this.connection.sendPacket(new DisconnectPacketSender(disconnect));
                    this.connection.disconnect(disconnect);
                }
                else {
                    // The connection state stays HANDSHAKING here; only the listener changes for
                    // the login step.
                    this.connection.setPacketListener(new LoginPacketListener(this.server, this.connection));
                }
                break;
            }
            case STATUS:
            {
                this.connection.setConnectionState(ConnectionState.STATUS);
                this.connection.setPacketListener(new StatusPacketListener(this.server, this.connection));
                break;
            }
            default:
            {
                // The rejected state is appended to the message so the failing value shows up in
                // the exception text.
                throw new UnsupportedOperationException(ProtocolMessageDecoder.decodeString(HandshakeHandler.ALT_PREFIX) + packetIn.getRequestedState());
            }
        }
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw in front of the call, since
        // it never returns normally.
        throw (T) thrown;
    }

    static {
        ALT_PREFIX = "";
    }
}
