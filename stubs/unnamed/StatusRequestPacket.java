// Stand-in for the game's StatusRequestPacket: only the members the sources use.
package unnamed;

public class StatusRequestPacket {
}
