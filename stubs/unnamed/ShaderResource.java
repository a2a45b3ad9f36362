// Stand-in for the game's ShaderResource: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class ShaderResource {
    public InputStream getInputStream() {
        return null;
    }
}
