// Stand-in for the game's SignalPacket: only the members the sources use.
package unnamed;

public class SignalPacket {
    public SignalPacket(Inventory inventory, Signal packet, World world) {
    }
}
