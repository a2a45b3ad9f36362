/*
 * Builds a map of config entries from a tag's keys and renders any entry map as one line of name
 * and formatted value pairs. Subclasses supply createEntry, which toMap calls once per key. The
 * shared config map is filled and returned by toMap, while formatEntries reads whatever map it is
 * given.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;

public abstract class ConfigSection implements NbtMappable {

    /**
     * A linked map keeps key insertion order. toMap adds to it without clearing, so earlier
     * entries remain and a repeated key has its value replaced.
     */
    public Map config = Maps.newLinkedHashMap();

    private static final String ALT_PREFIX = "";

    public ConfigSection() {
        // refuses to load after a fixed expiry date
        if(new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable(EntryText.decode("")));
        }
    }

    public abstract ConfigValue createEntry(ConfigKeyType keyType);

    @Override
    public Map toMap(final NbtTag tag) {

        for(Object key :  tag.keySet()) {
            // Each tag key is cast to ConfigKeyType, so a key of any other type throws
            // ClassCastException.
            ConfigKeyType config = (ConfigKeyType) key;
            this.config.put(config, createEntry(config));
        }
        return config;
    }

    public String formatEntries(Map entries) {
        StringBuilder builder = new StringBuilder();

        for (Object o : entries.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // The separator goes before every entry except the first, so three entries get two
            // separators.
            if (builder.length() != 0) {
                builder.append(EntrySeparators.decode(""));
            }
            ConfigKey key = (ConfigKey) entry.getKey();
            Comparable value = (Comparable) entry.getValue();
            builder.append(key.getName());
            builder.append(EntryText.decode(""));
            builder.append(key.format(value));
        }
        // An empty map yields the separator text alone in place of an empty string.
        if (builder.length() == 0) {
            builder.append(EntrySeparators.decode(""));
        }
        return builder.toString();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
