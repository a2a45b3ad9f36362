// Stand-in for the game's CommandNode: only the members the sources use.
package unnamed;

public interface CommandNode {
}
