// Stand-in for the game's ServerEntry: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;

public class ServerEntry extends StoredEntry {
    public ServerEntry(JsonObject jsonObject) {
        super(null, jsonObject);
    }
}
