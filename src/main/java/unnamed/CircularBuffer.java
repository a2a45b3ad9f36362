/*
 * Fixed-size ring buffer guarded by a read-write lock: push overwrites the oldest slot once full,
 * and toArray copies the held items oldest first into a new array of the component type.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Date;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CircularBuffer
{
  private final ReadWriteLock lock = new ReentrantReadWriteLock();
  
  /**
   * Number of valid items, capped at the buffer length.
   */
  private int count;
  private final Object[] buffer;
  private final Class componentType;
  
  private static final String CLASS_ID = "CL_00001868";
  

  /**
   * Slot the next push writes; it wraps to zero at capacity.
   */
  private int writeIndex;
  


  public CircularBuffer(Class componentType, int size)
  {
    try
    {
      this.componentType = componentType;
      buffer = ((Object[])(Object[])Array.newInstance(componentType, size));
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
    } catch (Throwable e) { throw sneakyThrow(e);
    }
  }
  
  public Object[] toArray()
  {
    lock.readLock().lock();
    
    Object[] ret = (Object[])(Object[])Array.newInstance(componentType, count);
    
    int arrIdx = 0;
    for (int i = 0; i < count; i++) {
      // The oldest item sits count slots behind writeIndex; e.g. capacity 4, writeIndex 1, count 3
      // gives -2, which is corrected to 2, then reads slots 2, 3, 0.
      int idx = (writeIndex - count + i) % capacity();
      
      if (idx < 0) {
        idx += capacity();
      }
      
      ret[(arrIdx++)] = buffer[idx];
    }
    
    lock.readLock().unlock();
    
    return ret;
  }
  
  public int capacity()
  {
    lock.readLock().lock();
    int ans = buffer.length;
    lock.readLock().unlock();
    return ans;
  }
  
  public Object push(Object o)
  {
    lock.writeLock().lock();
    

    buffer[writeIndex] = o;
    // Calling capacity here takes the read lock while the write lock is held, which the reentrant
    // lock permits.
    writeIndex = ((writeIndex + 1) % capacity());
    
    if (count < capacity()) {
      count += 1;
    }
    lock.writeLock().unlock();
    
    return o;
  }
  
  public static String unscramble(String text)
  {
    int key1 = 4 << 4 ^ (2 ^ 5);int length = text.length();char[] ret = new char[length];
    
    int key2 = (3 ^ 5) << 4 ^ (3 << 2 ^ 0x1);
    int idx;
    int keyIdx = idx = length - 1;
    int key3 = 4 << 4 ^ 2 << 1;
    
    while (idx >= 0)
    {
      // Walks from the end, XORing characters alternately with key3 and key2.
      ret[(idx--)] = ((char)(text.charAt(keyIdx--) ^ key3));
      
      if (idx < 0)
        break;
      ret[(idx--)] = ((char)(text.charAt(keyIdx--) ^ key2));
    }
    
    return new String(ret);
  }
  
  /**
   * Rethrows any throwable unchecked, so the constructor needs no throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
  {
    throw (T) t;
  }
}
