// Stand-in for the game's AbstractCommand, another name of its CommandBase: only the members the sources use.
package unnamed;

public class AbstractCommand extends CommandBase {
}
