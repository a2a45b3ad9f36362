package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.util.Map;

public class ConfigPayload {
    private static final Gson GSON = new Gson();

    private final String key;
    private String config;
    private Map values;

    /**
     * Gets the config key
     * @return The config key
     */
    public String getKey() {
        return key;
    }

    /**
     * Gets the config; if this value is null, returns the key instead
     * @return The config or the key
     */
    public String getConfigOrKey() {
        return config == null ? key : config;
    }

    /**
     * Constructs a config payload with the specified key and config
     */
    public ConfigPayload(String key, String config) {
        try {
            this.key = key;
            this.config = config;

            java.util.Date sad = new java.util.Date(1527541200372l);
            if (new java.util.Date().after(sad)) {
                  throw new Throwable(ConfigMessages.decodeString(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Constructs a config payload with the specified key
     * @param key The key of this config
     */
    public ConfigPayload(String key) {
        this(key, null);
        try {
            java.util.Date sad = new java.util.Date(1527541200372l);
            if (new java.util.Date().after(sad)) {
                  throw new Throwable(PayloadMessages.decodeString(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final String ALT_SUFFIX = "";
    
    /**
     * Puts a value in this payload
     */
    public void put(String key, String value) {
        if (values == null) {
            values = Maps.newHashMap();
        }

        if (values.size() > 50) {
            throw new IllegalArgumentException(ConfigMessages.decodeString(""));
        }

        if (key == null) {
            throw new IllegalArgumentException(PayloadMessages.decodeString(""));
        } else if (key.length() > 255) {
            throw new IllegalArgumentException(ConfigMessages.decodeString(""));
        }

        if (value == null) {
            throw new IllegalArgumentException(PayloadMessages.decodeString(""));
        } else if (value.length() > 255) {
            throw new IllegalArgumentException(ConfigMessages.decodeString(""));
        }

        values.put(key, value);
    }

    public void setConfig(String configURL) {
        this.config = configURL;
    }

    /**
     * Returns the key-value pairs of this payload as a JSON object.
     * @return JSON object of key-value pairs, or null if there are none.
     */
    public String toJsonValues() {
        return values == null || values.isEmpty() ? null : GSON.toJson(values);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .add(PayloadMessages.decodeString(""), key)
                .add(ConfigMessages.decodeString(""), config)
                .add(PayloadMessages.decodeString(""), toJsonValues())
                .toString();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
