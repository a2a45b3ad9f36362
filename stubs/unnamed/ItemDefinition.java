// Stand-in for the game's ItemDefinition: only the members the sources use.
package unnamed;

public class ItemDefinition {
}
