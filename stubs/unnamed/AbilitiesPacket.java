// Stand-in for the game's AbilitiesPacket: only the members the sources use.
package unnamed;

public class AbilitiesPacket implements Packet {
    public boolean isFlying() {
        return false;
    }

    public AbilitiesPacket(Object capabilities) {
    }
}
