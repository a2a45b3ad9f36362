package unnamed;

import java.io.InputStream;

public interface ResourceProvider
{
    ResourceKey getConfig();
    
    boolean isReady();
    
    InputStream openResource();
    
    Resource findResource(final String name);
    
    String getName();
}
