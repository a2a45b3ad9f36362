// Stand-in for the game's PackResources: only the members the sources use.
package unnamed;

import java.util.Collection;
import java.io.File;
import java.util.ArrayList;

public class PackResources {
    public static class Entry {
        public Object getPack() {
            return null;
        }
    }

    public void reload() {
    }

    public java.util.List getSelected() {
        return null;
    }

    public File getDirectory() {
        return null;
    }

    public void setSelected(ArrayList selected) {
    }

    public Object getAvailable() {
        return null;
    }
}
