// Stand-in for the game's WorldOptions: only the members the sources use.
package unnamed;

public class WorldOptions {
}
