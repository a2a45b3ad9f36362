// Stand-in for the game's NoteBlockEntity: only the members the sources use.
package unnamed;

public class NoteBlockEntity implements Renderable {
    public static boolean POWERED;

    public void tick() {
    }

    public void playNote(World worldIn, BlockPos pos) {
    }
}
