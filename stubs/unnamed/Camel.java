// Stand-in for the game's Camel: only the members the sources use.
package unnamed;

public class Camel {
}
