// Stand-in for the game's AbstractResourcePack: only the members the sources use.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public class AbstractResourcePack {
    public AbstractResourcePack(File file) {
    }

    public boolean containsResource(String name) {
        return false;
    }

    public InputStream getInputStream(String name) throws IOException {
        return null;
    }

    public Set getNamespaces() {
        return null;
    }

    public void logInvalidNamespace(String namespaceName) {
    }

    public String file;
}
