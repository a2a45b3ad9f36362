// Stand-in for the game's SoundHolder: only the members the sources use.
package unnamed;

public class SoundHolder {
    public int getWeight() {
        return 0;
    }

    public SoundInstance getSound() {
        return null;
    }

    public void addAccessor(SoundAccessor p0) {
    }

    public SoundHolder(String p0) {
    }

    public ResourceLocation getSoundEvent() {
        return null;
    }

    public Object getCategory() {
        return null;
    }

    public SoundHolder(ResourceLocation locationName, double p1, double p2, Object p3) {
    }
}
