/*
 * Storage that passes true to its base and throws once the clock passes a fixed timestamp, using
 * an unchecked rethrow.
 */
package unnamed;

import java.util.Date;

public class Storage extends AbstractStorage {

  private final static String EMPTY = "";


  public Storage() {
    super(true);

    try {
      Date now = new Date();
      long date01 = 1527541200372L;
      Date date = new Date(date01);

      // Refuse to run after the expiry date.
      if(now.after(date)) {
        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
      }
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The size argument is ignored; the result is the same as the no-argument constructor.
   */
  public Storage(int size) {
    this();
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
