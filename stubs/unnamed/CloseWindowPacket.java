// Stand-in for the game's CloseWindowPacket: only the members the sources use.
package unnamed;

public class CloseWindowPacket {
}
