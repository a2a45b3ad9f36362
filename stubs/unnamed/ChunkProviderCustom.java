// Stand-in for the game's ChunkProviderCustom: only the members the sources use.
package unnamed;

public class ChunkProviderCustom implements ChunkProvider {
    public ChunkProviderCustom(World world, long p1, Object p2) {
    }
}
