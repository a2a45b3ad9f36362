// Stand-in for the game's UserList: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;

public class UserList {
    public void clear() {
    }

    public static UserList from(JsonObject p0) {
        return null;
    }
}
