// Stand-in for the game's CreateEntryScreen: only the members the sources use.
package unnamed;

public class CreateEntryScreen {
    public CreateEntryScreen(IgnoreListGui p0) {
    }

    public void copyFrom(EntryData data) {
    }
}
