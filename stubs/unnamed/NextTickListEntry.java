// Stand-in for the game's NextTickListEntry: only the members the sources use.
package unnamed;

public class NextTickListEntry {
    public BlockPos position;

    public int time;

    public int priority;

    public Block getGroup() {
        return null;
    }
}
