// Stand-in for the game's StoredEntry: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;

public class StoredEntry extends JsonStorageEntry {
    public StoredEntry() {
    }

    public StoredEntry(Object value) {
    }

    public StoredEntry(Object value, JsonObject json) {
    }

    public Object getValue() {
        return null;
    }

    public void applyJson(JsonObject json) {
    }
}
