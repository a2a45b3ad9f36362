// Stand-in for the game's SoundRegistry: only the members the sources use.
package unnamed;

public class SoundRegistry {
    public void clear() {
    }

    public boolean contains(ResourceLocation locationName) {
        return false;
    }

    public void add(SoundHolder soundeventaccessorcomposite) {
    }

    public Keys getKeys() {
        return null;
    }

    public boolean getSoundEvent(String p0) {
        return false;
    }

    public Object get(ResourceLocation locationName) {
        return null;
    }
}
