// Stand-in for the game's StoredList: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;
import java.io.File;

public class StoredList {
    public StoredList(File file) {
    }

    public boolean contains(String p0) {
        return false;
    }

    public StoredEntry createEntry(JsonObject jsonObject) {
        return null;
    }

    public Object get(String p0) {
        return null;
    }
}
