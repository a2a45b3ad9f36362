// Stand-in for the game's ModelReader: only the members the sources use.
package unnamed;

public class ModelReader {
}
