// Stand-in for the game's CommandTarget: only the members the sources use.
package unnamed;

public class CommandTarget extends Position {
}
