// Stand-in for the game's PacketHandler: only the members the sources use.
package unnamed;

public class PacketHandler extends NetHandler {
    public void accept(DataPacket p0) {
    }

    public void dispatch(TimestampPacket p0) {
    }
}
