// Stand-in for the game's DragListener: only the members the sources use.
package unnamed;

public class DragListener extends PacketHandler {
    public void onDrag(DragPacket p0) {
    }
}
