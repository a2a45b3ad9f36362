// Stand-in for the game's SoundSample: only the members the sources use.
package unnamed;

public class SoundSample {
    public SoundSample(SoundInstance p0, Object p1) {
    }
}
