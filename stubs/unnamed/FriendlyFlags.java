// Stand-in for the game's FriendlyFlags: only the members the sources use.
package unnamed;

public class FriendlyFlags {
    public int getBits() {
        return 0;
    }
}
