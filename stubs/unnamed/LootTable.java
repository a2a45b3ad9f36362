// Stand-in for the game's LootTable: only the members the sources use.
package unnamed;

public class LootTable {
}
