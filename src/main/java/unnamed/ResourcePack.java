/*
 * Describes a source of resources: an existence check, its namespaces, an icon, opening a resource
 * through a loader, a raw stream, and a display name. I/O failures are reported as IOException.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

public interface ResourcePack {

    boolean hasResource(ResourceLocation resourceLocation);

    Set getNamespaces();

    BufferedImage getIcon() throws IOException;

    Resource open(ResourceLoader loader, String string) throws IOException;

    InputStream openStream(ResourceLocation resourceLocation) throws IOException;

    String getName();

}
