// Stand-in for the game's HolderSound: only the members the sources use.
package unnamed;

public class HolderSound {
    public HolderSound(BlockEntityHolder p0) {
    }
}
