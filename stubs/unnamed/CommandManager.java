// Stand-in for the game's server command manager: only the members the sources use.
package unnamed;

public class CommandManager {
}
