package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

/**
 * Extra helper methods for loading properties from config
 */
public class PropertyLoader {

    /**
     * Loads the floats from the given properties file and writes them to the given float array.
     *
     * @param file   The properties file to read.
     * @param floats The float array to write to.
     */
    public static void loadFloats(Properties file, float[] floats) {
        for (Iterator<Object> iterator = file.keySet().iterator(); iterator.hasNext(); ) {
            // get property key
            String entry = (String) iterator.next();
            String prefix = StringKeys.xorDecode("");
            // check for values to skip
            if (!entry.startsWith(prefix))
                continue;
            // parse index
            int index = Config.parseInt(entry.substring(prefix.length()), -1);
            if (index < 0 || index >= floats.length) continue;
            // parse float value
            float value = Config.parseFloat(file.getProperty(entry), -1.0F);
            if (value < 0.0F) continue;
            // apply value
            floats[index] = value;
        }
    }

    /**
     * Decodes a string by XOR-ing its characters from the end, alternating between two keys.
     *
     * @param encoded The encoded string.
     * @return The decoded string.
     */
    public static String xorDecode(String encoded) {
        int length = encoded.length();
        char[] decoded = new char[length];
        int secondKey = 2 << 3;
        int index;
        int next = index = length - 1;
        int firstKey = 2 << 3 ^ 1;
        for (; next >= 0; next = index) {
            int current = index;
            char c = encoded.charAt(current);
            index--;
            decoded[current] = (char) (c ^ firstKey);
            if (index < 0) {
                break;
            }
            int other = index;
            index--;
            decoded[other] = (char) (encoded.charAt(other) ^ secondKey);
        }
        return new String(decoded);
    }

    /**
     * Gets the float value of a config file property.
     *
     * @param properties The properties file.
     * @param key        The property name.
     * @param defaultVal The default fallback value.
     * @return The value or default.
     */
    public static float getFloat(Properties properties, String key, float defaultVal) {
        String property = properties.getProperty(key);
		if (property == null) return defaultVal;
        float value = Config.parseFloat(property, Float.MIN_VALUE);
        if (value == Float.MIN_VALUE) {
            // if parsing failure, log a warning and return default.
            Config.logWarning(KeyStrings.xorDecode("") + key + StringKeys.xorDecode("") + property);
            return defaultVal;
        }
        return value;
    }

    /**
     * Redirects the given ConfigEntry to another location if that location is allowed.
     *
     * @param file The ConfigEntry to redirect.
     * @return A ConfigEntry with the redirected location or the given one if not existing or allowed.
     */
    public static ConfigEntry resolve(ConfigEntry file) {
        if (!Config.isEnabled()) return file;
        if (file == null) return file;
        String name = file.getName();
        String from = KeyStrings.xorDecode("");
        String to = StringKeys.xorDecode("");
        if (!name.startsWith(from)) return file;
        name = name.substring(from.length());
        name = to + name;
        // see if destination location exists and is allowed
        ConfigEntry redirected = new ConfigEntry(file.getParent(), name);
        if (Config.isAllowed(Config.getRootDir(), redirected)) return redirected;
        // resource is not allowed, stick to original location
        return file;
    }

    public PropertyLoader() throws Throwable {
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable(KeyStrings.xorDecode(""));
        }
    }

    /**
     * Loads a properties file next to the given ConfigEntry
     *
     * @param baseFile The ConfigEntry.
     * @return The loaded properties, or empty properties if not found.
     */
    public static Properties loadProperties(ConfigEntry baseFile) {
        String name = baseFile.getName();
        Properties properties = new Properties();
        String extension = "";
        if (!name.endsWith(extension)) return properties;
        name = name.substring(0, name.length() - extension.length()) + "";
        try {
            ConfigEntry propsFile = new ConfigEntry(baseFile.getParent(), name);
            // if the properties file does not exist, return the empty props
            InputStream inputStream = Config.openStream(Config.getRootDir(), propsFile);
            if (inputStream == null) return properties;
            Config.logLoading(StringKeys.xorDecode("") + name);
            properties.load(inputStream);
            return properties;
        } catch (FileNotFoundException e) {
            // Ignore
        } catch (IOException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
