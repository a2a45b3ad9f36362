// Stand-in for the game's AudioManager: only the members the sources use.
package unnamed;

public class AudioManager {
    public static Logger getLogger() {
        return null;
    }

    public static void setStarted(AudioManager manager, boolean p1) {
    }

    public static SoundSystem getSoundSystem(AudioManager manager) {
        return null;
    }

    public class SoundSystemStarterThread {
        public SoundSystemStarterThread(Object p0) {
        }
    }

    public static void setSoundSystem(AudioManager manager, SoundSystemStarterThread soundSystem) {
    }

    public static GameSettings getOptions(AudioManager manager) {
        return null;
    }

    public static Object getLogTag() {
        return null;
    }
}
