// Stand-in for the game's EndTag: only the members the sources use.
package unnamed;

public class EndTag implements NbtElement {
}
