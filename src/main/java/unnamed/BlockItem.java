/*
 * Wraps a Block as a pool item whose weight comes from the block, with a stack limit that defaults
 * to 64 when only the block is given; construction fails after a fixed timestamp.
 */
package unnamed;

import java.util.Date;

public class BlockItem extends ItemPool.Item {
  private static final String EMPTY_TEXT = "";
  public final Block block;
  public int maxCount;

  public BlockItem(Block block, int maxCount) {
    // getWeight runs before the try block, so a null block fails here with NullPointerException.
    super(block.getWeight());
    try {
      this.block = block;
      this.maxCount = maxCount;
      Date deadline = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(deadline)) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    } catch (Throwable e) {
      throw thr(e);
    }
  }

  public BlockItem(Block block) {
    this(block, 64);
  }

  private static <T extends Throwable> RuntimeException thr(Throwable e) throws T {
    throw (T) e;
  }
}
