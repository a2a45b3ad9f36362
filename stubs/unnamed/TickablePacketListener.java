// Stand-in for the game's TickablePacketListener: only the members the sources use.
package unnamed;

public class TickablePacketListener {
    public void tick() {
    }
}
