// Stand-in for the game's BucketItem: only the members the sources use.
package unnamed;

public class BucketItem extends Item {
    public boolean tryPlaceContainedLiquid(World p0, BlockPos spot) {
        return false;
    }
}
