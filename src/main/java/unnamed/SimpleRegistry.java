/*
 * Map-backed registry: store inserts or replaces entries, lookup and contains read them, keySet
 * gives an unmodifiable key view and iterator walks the values. The map comes from the overridable
 * createMap. The constructor throws once the clock passes a fixed timestamp.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SimpleRegistry implements IRegistry {

  private static final String EMPTY_STR = "";
  /**
   * createMap runs during field initialization, before any subclass constructor body, so an
   * override can't depend on subclass fields.
   */
  public final Map entries = this.createMap();
  private static final Logger LOGGER = LogManager.getLogger();


  public SimpleRegistry() {
    try {
      Date now = new Date();

      long date01 = 1527541200372L;

      Date date = new Date(date01);

      // Refuse to run after the expiry date.
      if(now.after(date)) {
        throw new Throwable(RegistryText.decodeString(""));
      }
    } catch(Throwable e) {
      throw rethrow(e);
    }
  }

  public Map createMap() {
    return Maps.newHashMap();
  }

  @Override
  public Object lookup(Object key) {
    // Returns null for an absent key, just as it does for a key mapped to null.
    return this.entries.get(key);
  }

  public boolean contains(Object key) {
    return this.entries.containsKey(key);
  }

  public Set keySet() {
    return Collections.unmodifiableSet(this.entries.keySet());
  }

  @Override
  public Iterator iterator() {
    return this.entries.values().iterator();
  }

  @Override
  public void store(Object key, Object value) {

    // Null keys or values throw before the map is touched.
    Validate.notNull(key);
    Validate.notNull(value);

    // A duplicate key is only logged at debug level; the put below still replaces the old value.
    if(this.entries.containsKey(key)) {
      LOGGER.debug(RegistryText.decodeString("") + key + LogText.decodeString(""));
    }

    this.entries.put(key, value);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
