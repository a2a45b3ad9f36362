package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface ResourceProvider
{
    ResourceKey getConfig();
    
    boolean isReady();
    
    InputStream openResource();
    
    Resource findResource(final String name);
    
    String getName();

    // Lookups by location that BlockModelLoader calls: the host game's resource manager, plain here.
    default Resource getResource(final ResourceLocation location) throws IOException {
        return null;
    }

    default List fetchProfiles(final ResourceLocation location) throws IOException {
        return null;
    }
}
