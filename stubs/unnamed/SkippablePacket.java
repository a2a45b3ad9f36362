// Stand-in for the game's SkippablePacket: only the members the sources use.
package unnamed;

public class SkippablePacket implements Packet {
}
