// Stand-in for the game's SoundEvent: only the members the sources use.
package unnamed;

public class SoundEvent {
    public SoundEvent(ClientPlayer p0, RidableEntity p1) {
    }
}
