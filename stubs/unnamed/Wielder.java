// Stand-in for the game's Wielder: only the members the sources use.
package unnamed;

public class Wielder {
}
