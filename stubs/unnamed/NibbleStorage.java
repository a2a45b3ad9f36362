// Stand-in for the game's NibbleStorage: only the members the sources use.
package unnamed;

public class NibbleStorage extends NibbleArray {
}
