// Stand-in for the game's UniqueID: only the members the sources use.
package unnamed;

public class UniqueID {
}
