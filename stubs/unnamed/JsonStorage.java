// Stand-in for the game's JsonStorage: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;
import java.io.File;

public class JsonStorage {
    public JsonStorage(File file) {
    }

    public JsonStorageEntry createEntry(JsonObject obj) {
        return null;
    }

    public Entries getEntries() {
        return null;
    }

    public String getKey(Object obj) {
        return null;
    }

    public String[] getNames() {
        return null;
    }
}
