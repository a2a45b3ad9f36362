// Stand-in for the game's ConfigNode: only the members the sources use.
package unnamed;

public class ConfigNode implements CommandNode {
}
