// Stand-in for the game's Preset: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.Map;

public class Preset {
    public Name name;

    public Id id;

    public static Preset parse(String filename) {
        return null;
    }

    public Map getProperties() {
        return null;
    }

    public List<Object> getEntries() {
        return null;
    }

    public void setFlags(Object p0) {
    }

    public void layoutEntries() {
    }

    public static Preset fromNbt(NbtCompound p0) {
        return null;
    }

    public NbtTag toNbt() {
        return null;
    }
}
