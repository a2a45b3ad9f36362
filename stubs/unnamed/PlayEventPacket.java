// Stand-in for the game's PlayEventPacket: only the members the sources use.
package unnamed;

public class PlayEventPacket {
    public PlayEventPacket(int type, BlockPos blockPos, int data, boolean p3) {
    }
}
