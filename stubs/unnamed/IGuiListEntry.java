// Stand-in for the game's IGuiListEntry: only the members the sources use.
package unnamed;

public class IGuiListEntry {
}
