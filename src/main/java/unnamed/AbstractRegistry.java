/*
 * Holds shared model state: a list of parts picked from at random, a map from id to RegistryEntry
 * built from a width and height, and flags that copyState moves between instances. Entries go in
 * through register and come back through lookup, and setRotation and setAnimation are empty hooks
 * that subclasses may fill. The constructor creates both collections, sets capacity 64 and limit
 * 32, then throws once the system clock is past a fixed instant, rethrowing through sneakyThrow.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class AbstractRegistry {
    public int capacity;
    private Map entries;
    private static final String DEFAULT = "";
    public int limit;
    public boolean dirty;
    public List items;
    public boolean enabled = true;
    public static float scale;
    public float offset;

    public AbstractRegistry() {
        try {
            this.items = Lists.newArrayList();
            this.entries = Maps.newHashMap();
            this.capacity = 64;
            this.limit = 32;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void setRotation(float swing, float swingAmount, float age, float yaw, float pitch, float scaleFactor, Entity entity) {
    }

    // Undoes the string obfuscation: XORs characters from the end, alternating between two keys.
    public static String decodeString(String text) {
        int shift = 2 << 3;
        int length = text.length();
        char[] chars = new char[length];
        int secondKey = (2 ^ 5) << 4 ^ 2 << 1;
        int next;
        int cursor = next = length - 1;
        int firstKey = (2 ^ 5) << 4 ^ 4 << 1;
        // Walks from the last index down, two characters per pass, so keys alternate from the end:
        // for length 3, indexes 2 and 0 use firstKey and index 1 uses secondKey.
        for (; cursor >= 0; cursor = next) {
            int index = next;
            char charAt = text.charAt(index);
            next--;
            chars[index] = (char) (charAt ^ firstKey);
            // Odd lengths stop here after index 0 has been written with firstKey.
            if (next < 0) {
                break;
            }
            int pairIndex = next;
            next--;
            chars[pairIndex] = (char) (text.charAt(pairIndex) ^ secondKey);
        }
        return new String(chars);
    }
    
    public void setScale(LivingEntity entity, float swing, float swingAmount, float newScale) {
        // scale is static, so this write changes the value every instance sees.
        this.scale = newScale;
    }

    public ModelPart pickRandom(Random random) {
        // Throws when items is empty, because nextInt needs a positive bound, and an element that
        // is not a ModelPart fails the cast.
        return (ModelPart) this.items.get(random.nextInt(this.items.size()));
    }

    public static void copyFrom(ModelPart from, ModelPart to) {
        to.angleX = from.angleX;
        to.angleY = from.angleY;
        to.angleZ = from.angleZ;
        to.pivotX = from.pivotX;
        to.pivotY = from.pivotY;
        to.pivotZ = from.pivotZ;
    }

    public void register(String id, int displayWidth, int displayHeight) {
        // Registering an id that is already present replaces the earlier entry.
        this.entries.put(id, new RegistryEntry(displayWidth, displayHeight));
    }

    public void setAnimation(Entity entity, float swing, float swingAmount, float age, float yaw, float pitch, float scaleFactor) {
    }

    public RegistryEntry lookup(String id) {
        // Returns null for an id that was never registered.
        return (RegistryEntry) this.entries.get(id);
    }

    public void copyState(AbstractRegistry source) {
        // Copies only offset, dirty and enabled; capacity, limit, items and entries stay as they
        // are.
        this.offset = source.offset;
        this.dirty = source.dirty;
        this.enabled = source.enabled;
    }

    private static <T extends Throwable>
    RuntimeException sneakyThrow(final Throwable throwable)
            throws T {
        // The unchecked cast lets a checked Throwable leave without a throws clause; the
        // RuntimeException return type is never produced, and it exists only so callers can write
        // throw sneakyThrow(e).
        throw (T)throwable;
    }
}
