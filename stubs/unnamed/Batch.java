// Stand-in for the game's Batch: only the members the sources use.
package unnamed;

public class Batch {
}
