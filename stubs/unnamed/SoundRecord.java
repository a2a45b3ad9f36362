// Stand-in for the game's SoundRecord: only the members the sources use.
package unnamed;

public class SoundRecord {
    public static SoundEvent create(Object p0, float p1) {
        return null;
    }
}
