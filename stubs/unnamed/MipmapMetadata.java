// Stand-in for the game's MipmapMetadata: only the members the sources use.
package unnamed;

import java.util.List;

public class MipmapMetadata extends Resource {
    public List getFrames() {
        return null;
    }
}
