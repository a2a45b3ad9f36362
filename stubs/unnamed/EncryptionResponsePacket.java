// Stand-in for the game's EncryptionResponsePacket: only the members the sources use.
package unnamed;

import java.security.PublicKey;
import javax.crypto.SecretKey;

public class EncryptionResponsePacket {
    public EncryptionResponsePacket(SecretKey secretkey, PublicKey publickey, Object p2) {
    }
}
