// Stand-in for the game's EncryptionRequestPacket: only the members the sources use.
package unnamed;

import java.security.PublicKey;

public class EncryptionRequestPacket {
    public String getServerId() {
        return null;
    }

    public PublicKey getPublicKey() {
        return null;
    }

    public Object getVerifyToken() {
        return null;
    }
}
