// Stand-in for the game's PacketListenerBase: only the members the sources use.
package unnamed;

public interface PacketListenerBase {
}
