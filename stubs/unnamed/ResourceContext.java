// Stand-in for the game's ResourceContext: only the members the sources use.
package unnamed;

import java.util.List;

public class ResourceContext {
    public static LanguageInfo getLanguageInfo() {
        return null;
    }

    public static ResourcePack getPackRoot() {
        return null;
    }

    public static List<ResourcePack> getPacks() {
        return null;
    }
}
