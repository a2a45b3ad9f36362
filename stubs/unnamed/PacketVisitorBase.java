// Stand-in for the game's PacketVisitorBase: only the members the sources use.
package unnamed;

public class PacketVisitorBase extends NbtConsumer {
}
