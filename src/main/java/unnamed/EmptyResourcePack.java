/*
 * A resource loader with no content: it reports no resources, returns null for every stream, does
 * nothing on reload and uses the shared default name.
 */
package unnamed;

import java.io.InputStream;
import java.util.Date;

import lombok.SneakyThrows;

public class EmptyResourcePack implements ResourceLoader {
    @Override
    public void reload() {
    }

    @Override
    public boolean hasResource(String path) {
        return false;
    }

    @Override
    public InputStream openStream(String path) {
        return null;
    }

    @Override
    public String getName() {
        return ResourceLoaderStrings.DEFAULT_NAME;
    }

    /**
     * SneakyThrows lets the constructor throw the checked Throwable without declaring it.
     */
    @SneakyThrows
    public EmptyResourcePack() {
        // the pack refuses to be created after this point in time
        Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
}
