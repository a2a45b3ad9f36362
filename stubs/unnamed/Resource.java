// Stand-in for the game's Resource: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class Resource {
    public int getName() {
        return 0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public InputStream getInputStream() {
        return null;
    }

    public Object readMetadata(Config config, String p1) throws java.io.IOException {
        return null;
    }

    public InputStream openResource() {
        return null;
    }

    public String getConfig() {
        return null;
    }
}
