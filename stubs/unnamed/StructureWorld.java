// Stand-in for the game's StructureWorld: only the members the sources use.
package unnamed;

public class StructureWorld {
}
