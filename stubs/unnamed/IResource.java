// Stand-in for the game's IResource: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class IResource {
    public InputStream getInputStream() {
        return null;
    }

    public boolean hasMetadata() {
        return false;
    }

    public TextureMetadata getMetadata(String p0) {
        return null;
    }
}
