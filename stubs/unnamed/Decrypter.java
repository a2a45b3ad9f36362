// Stand-in for the game's Decrypter: only the members the sources use.
package unnamed;

public class Decrypter extends io.netty.channel.ChannelHandlerAdapter {
    public Decrypter(javax.crypto.Cipher cipher) {
    }
}
