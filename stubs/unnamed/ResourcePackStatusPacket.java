// Stand-in for the game's ResourcePackStatusPacket: only the members the sources use.
package unnamed;

public class ResourcePackStatusPacket {
}
