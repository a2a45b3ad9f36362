// Stand-in for the game's ClientPacketSender: only the members the sources use.
package unnamed;

public class ClientPacketSender {
}
