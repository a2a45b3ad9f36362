// Stand-in for the game's Properties: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.Map;

public class Properties {
    public boolean contains(Property property) {
        return false;
    }

    public List<Map.Entry<IProperty, Comparable>> entrySet() {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }

    public List<String> keySet() {
        return null;
    }

    public List<com.mojang.authlib.properties.Property> get(String key) {
        return null;
    }

    public void put(String key, com.mojang.authlib.properties.Property p1) {
    }

    public static Material DEFAULT_SETTINGS;

    public static Property POWER;
}
