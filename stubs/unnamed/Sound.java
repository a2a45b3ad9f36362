// Stand-in for the game's Sound: only the members the sources use.
package unnamed;

public class Sound {
    public static class AttenuationType {
        public static Sound.AttenuationType NONE;
    }

    public float getVolume() {
        return 0;
    }

    public float getPitch() {
        return 0;
    }

    public String getPlaceSound() {
        return null;
    }

    public String getVersion() {
        return null;
    }

    public void stop() {
    }
}
