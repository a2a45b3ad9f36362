// Stand-in for the game's EntryParser: only the members the sources use.
package unnamed;

import com.google.gson.JsonElement;

public class EntryParser {
    public EntryParser(String url) {
    }

    public EntryList parseEntries(JsonElement json) {
        return null;
    }
}
