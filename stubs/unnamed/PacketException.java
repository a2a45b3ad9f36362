// Stand-in for the game's PacketException: only the members the sources use.
package unnamed;

public class PacketException extends RuntimeException {
}
