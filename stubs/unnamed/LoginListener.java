// Stand-in for the game's LoginListener: only the members the sources use.
package unnamed;

public interface LoginListener {
    public default void handleLoginSuccess(LoginSuccessPacket packetIn) {
    }

    public default void handleDisconnect(TextComponent reason) {
    }

    public default void handleEncryptionRequest(EncryptionRequestPacket packetIn) {
    }

    public default void handleLoginDisconnect(LoginDisconnectPacket packetIn) {
    }

    public default void handleCompression(CompressionPacket packetIn) {
    }
}
