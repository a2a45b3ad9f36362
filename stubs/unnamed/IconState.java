// Stand-in for the game's IconState: only the members the sources use.
package unnamed;

public class IconState {
    public BlockType getBlock() {
        return null;
    }
}
