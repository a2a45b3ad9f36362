/*
 * Keeps a named map of string values plus a separate set of keys. The two are independent: hasKey,
 * addKey, addAllKeys and copyKeys use only the set, while get, put, getKeys and applyEntries use
 * only the map. merge copies another instance's values over this one's, and applyEntries pushes
 * stored values into Setting objects that have a matching name. The constructor creates both
 * collections before the date check, whose failure is rethrown unchecked.
 */
package unnamed;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Settings
{
    private Set<String> keys;
    private String name;
    private Map<String, String> values;
    
    public String get(final String name)
    {
        return this.values.get(name);
    }
    
    public void merge(final Settings other)
    {
        if (other != null)
        {
            // Values from other overwrite entries with the same name; its key set is not merged,
            // and a null argument is ignored.
            this.values.putAll(other.values);
        }
    }
    
    public Settings(final String name)
    {
        try
        {
            this.keys = new HashSet<String>();
            this.name = null;
            this.values = new HashMap<String, String>();
            this.name = name;
            // Refuses to work once the expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable e)
        {
            throw sneakyThrow(e);
        }
    }
    
    public void applyEntries(final Setting[] entries)
    {
        // An entry with no stored value keeps its current value because a null lookup skips
        // setValue; a null array throws NullPointerException.
        for (int length = entries.length, count = 0; count < length; ++count)
        {
            final Setting entry = entries[count];
            final String name = entry.getName();
            final String value;
            if ((value = this.values.get(name)) != null)
            {
                entry.setValue(value);
            }
        }
    }
    
    // XORs the characters with two alternating keys, starting from the last one
    public static String decode(final String encrypted)
    {
        int length = encrypted.length(), checksum = (5 << 4 ^ 5);
        char[] chars = new char[length];
        boolean checkEven = true;
        int oddKey = (5 << 4 ^ 2 << 1);
        int evenKey = (5 << 4 ^ 3 << 1);
        // As in NuzzleTarget.decode, the last character takes evenKey and the keys alternate
        // backwards, so for a length-2 string index 1 uses evenKey and index 0 uses oddKey.
        for (int index = length - 1; index >= 0; --index)
        {
            if (checkEven)
            {
                chars[index] = (char) (encrypted.charAt(index) ^ evenKey);
            }
            else
            {
                chars[index] = (char) (encrypted.charAt(index) ^ oddKey);
            }
            checkEven = !checkEven;
        }
        return new String(chars);
    }
    
    public String[] getKeys()
    {
        // Names come from the value map, not the key set, in HashMap iteration order, which is
        // unspecified.
        final Set<String> keySet = this.values.keySet();
        return keySet.toArray(new String[keySet.size()]);
    }
    
    public void addKey(final String key)
    {
        this.keys.add(key);
    }
    
    public String getName()
    {
        return this.name;
    }
    
    public boolean hasKey(final String name)
    {
        return this.keys.contains(name);
    }
    
    public void put(final String name, final String value)
    {
        this.values.put(name, value);
    }
    
    public void addAllKeys(final Collection<String> names)
    {
        this.keys.addAll(names);
    }
    
    public Collection<String> copyKeys()
    {
        // A new HashSet is returned, so callers can change it without affecting this object's key
        // set.
        return new HashSet<String>(this.keys);
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable fluids) throws T
    {
        throw (T) fluids;
    }
}
