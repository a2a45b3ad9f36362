// Stand-in for the game's SoundEngine: only the members the sources use.
package unnamed;

public class SoundEngine {
    public SoundEngine(SoundHandler p0, Options options) {
    }

    public void clear() {
    }

    public void setListener(PlayableSound sound) {
    }

    public void tick() {
    }

    public void setPriority(PlayableSound sound, int priority) {
    }

    public boolean isLoaded(PlayableSound sound) {
        return false;
    }

    public void unregister(PlayableSound sound) {
    }

    public void start() {
    }

    public void stop() {
    }

    public void setVolume(Listener listener, float value) {
    }

    public void setCategoryVolume(SoundCategory category, float volume) {
    }

    public void stopAll() {
    }

    public void reset() {
    }

    public void play(Mob mob, Object p1, float p2, float p3) {
    }
}
