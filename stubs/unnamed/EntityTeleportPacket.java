// Stand-in for the game's EntityTeleportPacket: only the members the sources use.
package unnamed;

public class EntityTeleportPacket implements Packet {
    public EntityTeleportPacket(Entity vehicle) {
    }
}
