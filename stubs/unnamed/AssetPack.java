// Stand-in for the game's AssetPack: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class AssetPack {
    public InputStream getInputStream(ResourcePath p0) {
        return null;
    }
}
