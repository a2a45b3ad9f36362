// Stand-in for the game's Sounds: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Sounds {
    public static SoundEvent GHAST_AMBIENT;

    public static String decryptString(String p0) {
        return p0;
    }

    public Iterator iterator() {
        return null;
    }

    public void add(SoundSet.SoundEntry soundEntry) {
    }

    public void stopAll() {
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static Sound LONG_FALL;

    public static Sound GLASS;
}
