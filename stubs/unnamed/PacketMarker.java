// Stand-in for the game's PacketMarker: only the members the sources use.
package unnamed;

public interface PacketMarker {
}
