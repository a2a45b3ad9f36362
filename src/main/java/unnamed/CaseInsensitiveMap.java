/*
 * Wraps a LinkedHashMap whose keys are stored lowercased, so put, get, remove and containsKey
 * match keys regardless of case, and iteration keeps insertion order. Writes go through
 * putLowerCase, which needs String keys; lookups lower key.toString() instead. The keySet,
 * entrySet and values views come straight from the backing map, so they show lowercased keys. A
 * static XOR helper, unscramble, stands apart from the map.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CaseInsensitiveMap implements Map {
   private static final String CLASS_ID = "CL_00001488";
   /**
    * Putting an existing key in another case replaces the value but keeps the entry's original
    * position.
    */
   private final Map delegate = Maps.newLinkedHashMap();

   @Override
   public Object remove(Object key) {
      // A null key throws NullPointerException here, as it does in get and containsKey.
      return this.delegate.remove(key.toString().toLowerCase());
   }

   @Override
   public Object put(Object key, Object value) {
      // A non-String key fails here with ClassCastException.
      return this.putLowerCase((String)key, value);
   }

   @Override
   public void putAll(Map map) {
      Map.Entry entry;
      // The put sits in the loop's update clause, so it runs after the body has fetched entry,
      // once per source entry.
      for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); this.putLowerCase((String)entry.getKey(), entry.getValue())) {
         entry = (Map.Entry)iterator.next();
      }

   }

   public CaseInsensitiveMap() {
      try {
         // Refuses to work once the fixed expiry date has passed.
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      } catch(Throwable thrown) {
         // The Throwable built above is caught here and passed out unchanged, so construction
         // fails.
         throw rethrow(thrown);
      }
   }

   public static String unscramble(String input) {
      int unusedKey = 1 << 3 ^ (3 ^ 5);
      int length = input.length();
      char[] chars = new char[length];
      int secondKey = 5;
      int firstKey = (2 ^ 5) << 4 ^ (2 ^ 5);

      // Walks backwards, alternating between the two XOR keys.
      int next;
      int index;
      // XOR undoes itself, so applying this twice restores the input. The last character takes
      // firstKey, the one before it secondKey, and so on alternately; for length 3, indexes 2 and
      // 0 use firstKey and index 1 uses secondKey.
      for(index = length - 1; index >= 0; index = next) {
         next = index - 1;
         chars[index] = (char)(input.charAt(index) ^ firstKey);
         if(next < 0) {
            break;
         }

         chars[next] = (char)(input.charAt(next) ^ secondKey);
         next--;
      }

      return new String(chars);
   }

   @Override
   public Object get(Object key) {
      return this.delegate.get(key.toString().toLowerCase());
   }

   @Override
   public Collection values() {
      return this.delegate.values();
   }

   @Override
   public void clear() {
      this.delegate.clear();
   }

   @Override
   public int size() {
      return this.delegate.size();
   }

   @Override
   public Set keySet() {
      return this.delegate.keySet();
   }

   @Override
   public Set entrySet() {
      return this.delegate.entrySet();
   }

   public Object putLowerCase(String key, Object value) {
      return this.delegate.put(key.toLowerCase(), value);
   }

   @Override
   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   @Override
   public boolean containsKey(Object key) {
      return this.delegate.containsKey(key.toString().toLowerCase());
   }

   @Override
   public boolean containsValue(Object value) {
      return this.delegate.containsValue(value);
   }

   /**
    * The cast to the unchecked type parameter lets a checked Throwable leave without a throws
    * clause; the RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
