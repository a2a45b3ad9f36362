// Stand-in for the game's Encrypter: only the members the sources use.
package unnamed;

public class Encrypter extends io.netty.channel.ChannelHandlerAdapter {
    public Encrypter(javax.crypto.Cipher cipher) {
    }
}
