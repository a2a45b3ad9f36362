// Stand-in for the game's Decode: only the members the sources use.
package unnamed;

public class Decode {
}
