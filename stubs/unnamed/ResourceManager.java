// Stand-in for the game's ResourceManager: only the members the sources use.
package unnamed;

import java.util.List;

public class ResourceManager {
    public java.util.Set getAllNames() {
        return null;
    }

    public List fetchProfiles(ResourceKey key) throws java.io.IOException {
        return null;
    }

    public ResourceProvider fetchProfile(ResourceKey key) throws java.io.IOException {
        return null;
    }

    public void onListUpdated(List profiles) {
    }

    public void onEntryUpdated(ResourceListener listener) {
    }

    public FetchProfiles fetchProfiles(ResourceLocation p0) throws java.io.IOException {
        return null;
    }

    public FetchProfile fetchProfile(ResourceLocation resourcelocation) throws java.io.IOException {
        return null;
    }

    public void visit(TextureMap p0) {
    }

    public void load(ResourceSink sink, List key) {
    }

    public boolean isActive() {
        return false;
    }

    public Resource getResource(ResourceLocation wumboX2) {
        return null;
    }

    public Resource getResource(ResourceEntry p0) {
        return null;
    }

    public Resource getResource(TextureLocation p0) {
        return null;
    }

    public Object translations;
}
