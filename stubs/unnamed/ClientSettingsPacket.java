// Stand-in for the game's ClientSettingsPacket: only the members the sources use.
package unnamed;

public class ClientSettingsPacket {
}
