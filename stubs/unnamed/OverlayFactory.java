// Stand-in for the game's OverlayFactory: only the members the sources use.
package unnamed;

import com.google.gson.JsonObject;

public class OverlayFactory {
    public SkinOverlay create(JsonObject f) {
        return null;
    }
}
