// Stand-in for the game's Squid: only the members the sources use.
package unnamed;

public class Squid {
}
