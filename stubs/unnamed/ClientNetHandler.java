// Stand-in for the game's ClientNetHandler: only the members the sources use.
package unnamed;

public class ClientNetHandler extends NetHandler {
    public void handleNamedByteTag(NamedByteTag p0) {
    }

    public void sendPacket(ClientPacketSender p0) {
    }

    public void sendPacket(ChatPacket p0) {
    }

    public void sendPacket(EntityActionPacket p0) {
    }

    public void sendPacket(PacketPlayer.C05PacketPlayerLook p0) {
    }

    public void sendPacket(PacketPlayer.C06PacketPlayerPosLook p0) {
    }

    public void sendPacket(PacketAbilities p0) {
    }

    public void sendPacket(PacketInput p0) {
    }

    public void sendPacket(PacketPlayer.C04PacketPlayerPosition p0) {
    }

    public void sendPacket(PacketPlayer p0) {
    }

    public Object getProfile() {
        return null;
    }

    public void sendPacket(PlayerActionPacket p0) {
    }

    public void sendPacket(PacketPlayerStatus p0) {
    }

    public void sendPacket(PacketClientStatus p0) {
    }
}
