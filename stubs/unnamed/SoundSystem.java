// Stand-in for the game's SoundSystem: only the members the sources use.
package unnamed;

public interface SoundSystem {
    public default void playSound(SoundEvent p0) {
    }

    public default void setMasterVolume(float volume) {
    }

    public default void reload(ResourceManager manager) {
    }

    public default double distanceSquared(double x, double y, double z) {
        return 0;
    }

    public default void stopSounds() {
    }
}
