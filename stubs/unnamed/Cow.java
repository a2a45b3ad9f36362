// Stand-in for the game's Cow: only the members the sources use.
package unnamed;

public class Cow {
}
