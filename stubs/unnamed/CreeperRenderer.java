// Stand-in for the game's CreeperRenderer: only the members the sources use.
package unnamed;

public class CreeperRenderer {
}
