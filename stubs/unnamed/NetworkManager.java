// Stand-in for the game's NetworkManager: only the members the sources use.
package unnamed;

import io.netty.util.concurrent.GenericFutureListener;
import java.net.InetAddress;
import javax.crypto.SecretKey;

public class NetworkManager {
    public RemoteAddress getRemoteAddress() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public void flushPackets() {
    }

    public void handleDisconnection() {
    }

    public void disconnect(DisconnectPacket p0) {
    }

    public static NetworkManager connectToServer(InetAddress inetAddress, int port) {
        return null;
    }

    public void setPacketListener(LoginHandler p0) {
    }

    public void setPacketListener(PlayHandler p0) {
    }

    public void enableEncryption(SecretKey secretkey) {
    }

    public boolean isLocalChannel() {
        return false;
    }

    public void setPacketListener(PlayerConnection p0) {
    }

    public void disconnect(TextComponent component) {
    }

    public void submit(DisconnectPacket p0, GenericFutureListener p1) {
    }

    public void disableAutoRead() {
    }

    public void sendPacket(Packet packet) {
    }

    public void sendPacket(LoginStartPacket p0) {
    }

    public void setConnectionState(ConnectionState p0) {
    }

    public void setCompressionThreshold(Object p0) {
    }

    public void disconnect(TextComponentTranslation p0) {
    }

    public void sendPacketWithListeners(EncryptionResponsePacket p0, GenericFutureListener p1) {
    }

    public void sendPacket(HandshakePacket p0) {
    }

    public void setPacketListener(LoginPacketListener p0) {
    }
}
