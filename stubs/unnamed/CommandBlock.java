// Stand-in for the game's CommandBlock: only the members the sources use.
package unnamed;

public class CommandBlock {
    public static CommandBlock TRIGGERED;
}
