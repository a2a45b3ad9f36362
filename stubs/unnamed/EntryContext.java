// Stand-in for the game's EntryContext: only the members the sources use.
package unnamed;

public class EntryContext {
}
