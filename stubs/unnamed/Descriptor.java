// Stand-in for the game's Descriptor: only the members the sources use.
package unnamed;

public class Descriptor {
}
