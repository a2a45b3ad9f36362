// Stand-in for the game's FetchProfile: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class FetchProfile {
    public InputStream openResource() {
        return null;
    }

    public Object getInputStream() {
        return null;
    }
}
