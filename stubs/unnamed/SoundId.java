// Stand-in for the game's SoundId: only the members the sources use.
package unnamed;

public class SoundId {
    public SoundId(String name) {
    }
}
