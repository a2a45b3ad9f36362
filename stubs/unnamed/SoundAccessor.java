// Stand-in for the game's SoundAccessor: only the members the sources use.
package unnamed;

public class SoundAccessor {
    public int getWeight() {
        return 0;
    }

    public Object getSound() {
        return null;
    }
}
