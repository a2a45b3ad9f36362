/*
 * Lets a type turn itself into a raw Map, given a Config.
 */
package unnamed;

import java.util.Map;

public interface MapConvertible {
  Map toMap(Config config);
}
