// Stand-in for the game's ExtendedListWidget: only the members the sources use.
package unnamed;

public class ExtendedListWidget {
    public interface IGuiListEntry {
    }
}
