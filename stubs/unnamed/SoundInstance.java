// Stand-in for the game's SoundInstance: only the members the sources use.
package unnamed;

public class SoundInstance {
    public SoundInstance(Object p0, double p1, double p2, boolean p3) {
    }
}
