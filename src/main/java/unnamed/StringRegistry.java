/*
 * Keeps an ordered list of RegistryEntry objects and looks them up by name, ignoring case.
 * addEntry never checks for duplicates, so lookups and removal act on the first match in insertion
 * order. A static decodeText applies an XOR to each character, and the constructor throws once the
 * clock passes a fixed instant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StringRegistry {
    private List<RegistryEntry> entries = new ArrayList<RegistryEntry>();

    public RegistryEntry findByName(String name) {
        Iterator iterator;
        iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            RegistryEntry entry = (RegistryEntry)iterator.next();
            if (!entry.getName().equalsIgnoreCase(name)) continue;
            return entry;
        }
        return null;
    }

    public List<RegistryEntry> getEntries() {
        // Returns the live list, so changes made through it affect every lookup.
        return this.entries;
    }

    public boolean containsEntry(NamedValue value) {
        for (RegistryEntry entry : this.entries) {
            // Matches on name alone, ignoring case, so a value counts as present even if it
            // differs in every other way.
            if (!value.getName().equalsIgnoreCase(entry.getName())) continue;
            return true;
        }
        return false;
    }

    public void removeByName(String name) {
        Iterator iterator;
        iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            RegistryEntry entry = (RegistryEntry)iterator.next();
            if (!entry.getName().equalsIgnoreCase(name)) continue;
            // Removing inside the loop works only because the method returns at once; calling
            // next() after this structural change would throw ConcurrentModificationException.
            this.entries.remove(entry);
            return;
        }
    }

    public void addEntry(RegistryEntry entry) {
        this.entries.add(entry);
    }

    public StringRegistry() {
        try {
            // refuses to run after the expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw StringRegistry.sneakyThrow(throwable);
        }
    }

    // XORs the characters from the end backwards, alternating between two keys
    public static String decodeText(String text) {
        // Because << binds tighter than ^, the keys trace to firstKey = 16 ^ 2 = 18 and secondKey
        // = 96 ^ 12 = 108.
        int spareKey = (3 ^ 5) << 4 ^ (2 << 2 ^ 1);
        int length = text.length();
        char[] chars = new char[length];
        int secondKey = (3 ^ 5) << 4 ^ (3 ^ 5) << 1;
        int index = length - 1;
        int firstKey = 2 << 3 ^ 2;
        // Example with length 3: index 2 uses 18, index 1 uses 108 and index 0 uses 18, so the
        // last character always takes firstKey. An empty input skips the loop and returns an empty
        // string. XOR undoes itself, so applying the method twice restores the input.
        while (index >= 0) {
            int position = index--;
            char current = text.charAt(position);
            chars[position] = (char)(current ^ firstKey);
            if (index < 0) break;
            position = index--;
            current = text.charAt(position);
            chars[position] = (char)(current ^ secondKey);
        }
        return new String(chars);
    }

    public boolean hasName(String name) {
        Iterator iterator;
        iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            RegistryEntry entry = (RegistryEntry)iterator.next();
            if (!entry.getName().equalsIgnoreCase(name)) continue;
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
