/*
 * Loads translation lines of the form key=value from a classpath resource when constructed, and
 * keeps them in a map owned by one shared instance. Lookups return the stored text or, if it is
 * missing, the key itself. formatTranslation also fills in format arguments. setTranslations
 * replaces the whole map and stamps the time, which getLastUpdateTime and currentTimeMillis
 * report.
 */
package unnamed;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Date;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.Charsets;
import org.apache.commons.io.IOUtils;

public class Translations {

    private static final String EMPTY_STRING = "";

    /**
     * With a limit of 2, only the first '=' splits, so "a=b=c" gives key "a" and value "b=c".
     */
    private static final Splitter SPLITTER;

    /**
     * Set when loading finishes and on each setTranslations. currentTimeMillis returns this stamp,
     * not the clock.
     */
    private long lastUpdate;

    private static Translations instance;

    private final Map translations = Maps.newHashMap();

    private static final Pattern REPLACE_PATTERN = Pattern.compile(TextDecoder.decode(""));

    static {

        SPLITTER = Splitter.on('=').limit(2);

        // This runs after REPLACE_PATTERN is set at its declaration and after SPLITTER above, and
        // the constructor needs both. Moving the pattern below this block would leave it null
        // while loading.
        instance = new Translations();

    }

    public synchronized String formatTranslation(String key, Object... args) {

        // A missing key becomes the format string itself.
        String format = lookupTranslation(key);

        try {

            return String.format(format, args);

        } catch (IllegalFormatException e) {

            // A format that doesn't fit its arguments returns a prefix plus the raw format instead
            // of throwing.
            return StringDecrypter.decrypt("") + format;

        }

    }

    private String lookupTranslation(String key) {

        String value;

        // A missing key or a null value both fall back to the key.
        return (value = (String) translations.get(key)) == null ? key : value;

    }

    public long getLastUpdateTime() {

        return lastUpdate;

    }

    public static synchronized void setTranslations(Map newTranslations) {

        // The old entries are cleared first, so the new map replaces the contents rather than
        // merging with them.
        instance.translations.clear();

        instance.translations.putAll(newTranslations);

        instance.lastUpdate = System.currentTimeMillis();

    }

    public synchronized String getTranslation(String key) {

        return lookupTranslation(key);

    }

    public synchronized boolean hasTranslation(String key) {

        return translations.containsKey(key);

    }

    public static Translations getInstance() {

        return instance;

    }

    public static String translate(String key) {

        return getInstance().getTranslation(key);

    }

    public static String translateOrDefault(String key, String defaultValue) {

        // The check and the lookup are two separate synchronized calls on the instance.
        return getInstance().hasTranslation(key) ? translate(key) : defaultValue;

    }

    public static String lookup(String key) {

        return getInstance().getTranslation(key);

    }

    public static long currentTimeMillis() {

        return getInstance().getLastUpdateTime();

    }

    public Translations() {

        try {

            try {

                // readLines reads the whole resource into a list before any line is parsed.
                Iterator iterator = IOUtils.readLines(Translations.class.getResourceAsStream(StringDecrypter.decrypt("")), Charsets.UTF_8).iterator();

                while (iterator.hasNext()) {

                    String line = (String) iterator.next();

                    // Skips empty lines and '#' comments
                    if (!line.isEmpty() && line.charAt(0) != 35) {

                        String[] parts = (String[]) (String[]) Iterables.toArray(SPLITTER.split(line), String.class);

                        // A line without '=' splits into one part and is skipped.
                        if (parts != null && parts.length == 2) {

                            String key = parts[0];

                            // Every match of REPLACE_PATTERN in the value is replaced before the
                            // value is stored.
                            String value = REPLACE_PATTERN.matcher(parts[1]).replaceAll(TextDecoder.decode(""));

                            translations.put(key, value);

                        }

                    }

                }

                // An IOException skips this line, so lastUpdate stays 0 while the entries read so
                // far are kept.
                lastUpdate = System.currentTimeMillis();

            } catch (IOException e) {}

            // Refuses to work after a fixed date
            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry)) throw new Throwable(StringDecrypter.decrypt(""));

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);

        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {

        throw (T) exception;

    }

}
