// Stand-in for the game's RenameEntryScreen: only the members the sources use.
package unnamed;

public class RenameEntryScreen {
    public RenameEntryScreen(IgnoreListGui p0, String p1) {
    }
}
