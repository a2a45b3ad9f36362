// Stand-in for the game's BlockModel: only the members the sources use.
package unnamed;

import java.util.Map;

public class BlockModel {
    public String name;

    public static BlockModel parseString(String p0) {
        return null;
    }

    public BlockModel getRoot() {
        return null;
    }

    public Children getChildren() {
        return null;
    }

    public String resolve(String p0) {
        return null;
    }

    public void linkParent(Map cachedModels) {
    }

    public static void checkForLoops(Map cachedModels) {
    }

    public boolean isValid() {
        return false;
    }

    public ResourceLocation getRequirement() {
        return null;
    }

    public static BlockModel parse(java.io.Reader reader) {
        return null;
    }

    public Object getMode() {
        return null;
    }

    public Object getType() {
        return null;
    }

    public Object getOverrides() {
        return null;
    }

    public Object getNameString() {
        return null;
    }
}
