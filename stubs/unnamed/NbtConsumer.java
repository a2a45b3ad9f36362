// Stand-in for the game's NbtConsumer: only the members the sources use.
package unnamed;

public class NbtConsumer extends NbtNode {
}
