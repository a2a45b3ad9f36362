// Stand-in for the game's Ocelot: only the members the sources use.
package unnamed;

public class Ocelot {
}
