// Stand-in for the game's BlockUpdate: only the members the sources use.
package unnamed;

public class BlockUpdate implements Packet {
    public BlockUpdate(ServerWorld world, BlockPos blockpos) {
    }
}
