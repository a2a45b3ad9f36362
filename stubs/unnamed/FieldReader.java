// Stand-in for the game's FieldReader: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;

public class FieldReader {
    public ResourceField readField(String key, JsonObject json) {
        return null;
    }
}
